package dralalio.launcher.usage.report;

/** Uploads the usage report (the issue "Secret commands II" makes it a WorkManager worker). */
public class UsageReportUploadWorker {
}
