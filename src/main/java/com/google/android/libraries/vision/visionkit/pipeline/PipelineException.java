package com.google.android.libraries.vision.visionkit.pipeline;

/** A failure of the vision pipeline, with the status code the pipeline reports. */
public class PipelineException extends Exception {
  private final int statusCode;

  public PipelineException(int statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
