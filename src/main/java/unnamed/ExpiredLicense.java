/*
 * Value type for a license state that has expired, pairing the License with a long expiry
 * timestamp. Equality, hashing and text all derive from both fields.
 */
package unnamed;

public final class ExpiredLicense implements LicenseState {
    public final License license;
    public final long expiredAtUtc;

    public ExpiredLicense(License license, long expiredAtUtc) {
        this.license = license;
        this.expiredAtUtc = expiredAtUtc;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof ExpiredLicense) && this.license.equals(((ExpiredLicense) o).license) && this.expiredAtUtc == ((ExpiredLicense) o).expiredAtUtc;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the license hash plus the hash of the timestamp, so equal objects
        // hash alike.
        int hashCode = this.license.hashCode();
        return Long.hashCode(this.expiredAtUtc) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "Expired(license=" + this.license + ", expiredAtUtc=" + this.expiredAtUtc + ")";
    }
}
