/*
 * One shared StateBase instance, created when the class is initialized.
 */
package unnamed;

public final class SingletonState extends StateBase {
   public static final SingletonState instance = new SingletonState();
}
