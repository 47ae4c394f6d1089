package unnamed;

/**
 * kind selects which pair of state resets runs. Each branch writes firstState before secondState.
 */
public final class ResetStateAction implements ClickAction {
    public final int kind;
    public final as1 firstState;
    public final as1 secondState;

    public ResetStateAction(as1 firstState, as1 secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object run() {
        int i = kind;
        t53 unit = t53.a;
        as1 mutableState = secondState;
        as1 mutableState2 = firstState;
        switch (i) {
            case 0:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue("");
                break;
            case 1:
                mutableState2.setValue(null);
                mutableState.setValue("");
                break;
            case 2:
                mutableState2.setValue(null);
                NavigationTabs.sortItems(mutableState);
                break;
            default:
                // Any kind above 2 restores mj0.j and the "jobs" value.
                mutableState2.setValue(mj0.j);
                mutableState.setValue("jobs");
                break;
        }
        return unit;
    }
}
