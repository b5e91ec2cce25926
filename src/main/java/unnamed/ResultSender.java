package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

/** Sends a result code and its data to a ResultReceiver. */
public final class ResultSender {
  private final ResultReceiver receiver;

  private ResultSender(ResultReceiver receiver) {
    this.receiver = receiver;
  }

  public static ResultSender of(ResultReceiver receiver) {
    return new ResultSender(receiver);
  }

  public void send(int resultCode, Bundle resultData) {
    receiver.send(resultCode, resultData);
  }
}
