package unnamed;

/** Passes every callback on, and closes the track's sink once the encoder is released. */
final class SinkedTrackListener extends DelegatingTrackListener {
  private final SampleSink sink;

  SinkedTrackListener(TrackListener delegate, SampleSink sink) {
    super(delegate);
    this.sink = sink;
  }

  @Override
  public void onStatus(int status) {
    super.onStatus(status);
    sink.close();
  }
}
