/*
 * Callback for a SessionConfig result, which PipelineWrapper implements by logging it.
 */
package unnamed;

public interface ResultsListener {
	void onResults(SessionConfig injectorSpec);
}
