package unnamed;

/** The latest release as the update server describes it; checksum is the APK's SHA-256 in hex. */
public final class UpdateInfo {
    public final String version;
    public final int versionCode;
    public final String checksum;
    public final long size;
    public final String url;
    public final int minVersionCode;
    public final String notes;
    public final String notesLocalized;

    public UpdateInfo(String version, int versionCode, String checksum, long size, String url, int minVersionCode, String notes, String notesLocalized) {
        this.version = version;
        this.versionCode = versionCode;
        this.checksum = checksum;
        this.size = size;
        this.url = url;
        this.minVersionCode = minVersionCode;
        this.notes = notes;
        this.notesLocalized = notesLocalized;
    }

    @Override
    public String toString() {
        return "UpdateInfo(version=" + version + ", versionCode=" + versionCode + ", size=" + size + ", url=" + url + ", minVersionCode=" + minVersionCode + ")";
    }
}
