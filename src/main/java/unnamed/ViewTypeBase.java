package unnamed;

public abstract class ViewTypeBase extends AbstractBase implements ViewTypeProvider {
    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final String toString() {
        // When there is no completion, the string comes from the helper rather than the inherited
        // form.
        if (completion == null) {
            Reflection.factory.getClass();

            return ToStringHelper.render(this);
        }

        return super.toString();
    }

    public ViewTypeBase(final Continuation continuation) {
        super(continuation);
    }
}
