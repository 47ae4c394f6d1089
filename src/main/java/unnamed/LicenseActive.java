/*
 * Pairs an active Pro licence with its expiry and compares by value: two are equal when their
 * licences are equal and their expiries are both null or equal.
 */
package unnamed;

import java.util.Objects;

/** An active Pro licence; expiresAtUtc is null for a lifetime licence. */
public final class LicenseActive implements LicenseState {
    public final License license;
    public final Long expiresAtUtc;

    public LicenseActive(License license, Long expiresAtUtc) {
        this.license = license;
        this.expiresAtUtc = expiresAtUtc;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof LicenseActive) && this.license.equals(((LicenseActive) o).license) && Objects.equals(this.expiresAtUtc, ((LicenseActive) o).expiresAtUtc);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null expiry adds 0, so a lifetime licence hashes to 31 times its licence's hash.
        return Objects.hashCode(this.expiresAtUtc) + (this.license.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Active(license=" + this.license + ", expiresAtUtc=" + this.expiresAtUtc + ")";
    }
}
