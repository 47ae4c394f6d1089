package unnamed;

/** What the app knows about the Pro licence: none, active, expired, bound elsewhere, unverified. */
public interface LicenseState {
}
