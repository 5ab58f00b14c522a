/*
 * Robolectric tests checking that the TextApiCompat static helpers pass values through to platform
 * text, job scheduling, typeface and process APIs. Each test builds a real platform object and
 * applies or reads it through a helper. It then compares the result with the platform's own
 * getters, so the helpers are checked only as thin forwarders. No state is shared between tests.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.SpannedString;
import android.text.TextPaint;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TextApiCompatTest {
    /**
     * Robolectric's application context, which supplies the component for the job and the package
     * name for the process-name check.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void buildsLinkRequestAndReadsLinks() {
        SpannedString text = new SpannedString("see example.org");
        TextLinks.Request request = TextApiCompat.buildLinksRequest(TextApiCompat.newLinksRequestBuilder(text));
        assertEquals("see example.org", request.getText().toString());
        // Offsets 4 and 15 cover "example.org" inside "see example.org". "see " is four characters
        // and the whole string is fifteen, so the end offset is exclusive and the link runs to the
        // end of the text.
        TextLinks links = new TextLinks.Builder(text.toString()).addLink(4, 15, Map.of(TextClassifier.TYPE_URL, 1f)).build();
        // The link set holds a single entry, so the first element of the iterator is the link just
        // added.
        TextLinks.TextLink link = TextApiCompat.asTextLink(TextApiCompat.getLinks(links).iterator().next());
        assertEquals(4, TextApiCompat.getLinkStart(link));
        assertEquals(15, TextApiCompat.getLinkEnd(link));
    }

    @Test
    public void setsPrecomputedTextParams() {
        PrecomputedText.Params.Builder b = new PrecomputedText.Params.Builder(new TextPaint());
        // The values 1 and 2 are only checked to come back unchanged from the built Params; this
        // test gives them no meaning.
        TextApiCompat.setBreakStrategy(b, 1);
        TextApiCompat.setHyphenationFrequency(b, 2);
        PrecomputedText.Params params = b.build();
        assertEquals(1, TextApiCompat.getBreakStrategy(params));
        assertEquals(2, TextApiCompat.getHyphenationFrequency(params));
    }

    @Test
    public void setsJobConstraints() {
        JobInfo.Builder b = new JobInfo.Builder(1, new ComponentName(ctx, "x.Job"));
        NetworkRequest network = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        TextApiCompat.setRequiredNetwork(b, network);
        TextApiCompat.setImportantWhileForeground(b);
        JobInfo job = b.build();
        assertEquals(network, job.getRequiredNetwork());
        assertTrue(job.isImportantWhileForeground());
    }

    @Test
    public void makesTypefaceSpan() {
        assertSame(Typeface.MONOSPACE, TextApiCompat.newTypefaceSpan(Typeface.MONOSPACE).getTypeface());
    }

    @Test
    public void readsProcessName() {
        // Under Robolectric the process name reported by the helper is expected to equal the
        // application's package name.
        assertEquals(ctx.getPackageName(), TextApiCompat.getProcessName());
    }
}
