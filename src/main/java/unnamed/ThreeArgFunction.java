/*
 * Function3 contract whose invoke takes a scope, a composer and flags as plain objects.
 */
package unnamed;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3 {
    Object invoke(Object scope, Object composer, Object flags);
}
