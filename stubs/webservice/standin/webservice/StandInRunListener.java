// Stand-in for the app's own web service: starts the local server once per test JVM, before the first test. The pom
// gives this listener to surefire, which loads it outside the Robolectric sandboxes.
package standin.webservice;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

public class StandInRunListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        WebServiceStandIn.startOnce();
    }

    @Override
    public void testStarted(Description description) throws Exception {
        // In case the run was started without testRunStarted; startOnce does nothing when it already runs.
        WebServiceStandIn.startOnce();
    }

    @Override
    public void testRunFinished(Result result) {
        WebServiceStandIn.stopRunning();
    }
}
