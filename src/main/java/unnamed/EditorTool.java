package unnamed;

/** The tool open in the editor's inspector; the toolbar lists them in this order. */
public enum EditorTool {
    Fine,
    Speed,
    Volume,
    Crop,
    Pip,
    Keyframes,
    Filter,
    Present,
    Transition,
    Effects,
    Canvas,
    Annotate,
    Bench
}
