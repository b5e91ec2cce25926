package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

/**
 * Entry points for work that arrives either as an Intent or as a job start.
 */
public interface JobHandler {
    void handleIntent(Intent intent);

    boolean handleJobId(int jobId);

    void handleJobStart(JobParameters jobParameters);

    /** Tells the job scheduler that the job is done. */
    void finishJob(JobParameters jobParameters);
}
