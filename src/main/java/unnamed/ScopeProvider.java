/*
 * Single-method source of the Subscription returned by getScope.
 */
package unnamed;

public interface ScopeProvider {

    Subscription getScope();
}
