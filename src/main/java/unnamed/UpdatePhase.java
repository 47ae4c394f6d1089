package unnamed;

/** Where the app update stands; the update card keys its texts and buttons on this order. */
public enum UpdatePhase {
    Idle,
    Checking,
    Available,
    Downloading,
    Retrying,
    Paused,
    Verifying,
    Ready,
    NeedsPermission,
    Failed,
    UpToDate
}
