package dralalio.launcher.icon.icon_pack.custom_icon;

/** Uploads the custom icons (the issue "Secret commands II" makes it a WorkManager worker). */
public class CustomIconUploadWorker {
}
