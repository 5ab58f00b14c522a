/*
 * Exercises the DialogAction function objects under Robolectric by passing each numbered action a
 * concrete input and checking what it returns. Value mappers are checked for the string, flag or
 * object they produce. Icon builders are checked for a two-layer drawable with a colour backdrop.
 * View actions are checked for the layout request or detach they cause. Serialization actions are
 * checked for the sealed descriptor they fill and the key-value text they render. The application
 * context is shared by the icon and view tests.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;

import java.util.AbstractMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogActionTest {
    /**
     * Robolectric's application context, used to resolve colour resources and to build the view
     * fixtures.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mapsValues() {
        // ACTION_0 reads the element of a Kotlin Ref.ObjectRef, so the holder's "x" comes straight
        // back.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = "x";
        assertEquals("x", DialogAction.ACTION_0.invoke(holder));
        assertEquals("x", DialogAction.ACTION_8.invoke(new SearchEntry("x")));
        WidgetOption clock = new WidgetOption("Clock", "4x2", "clock");
        // Label and size are joined as "label (size)": "Clock" and "4x2" give "Clock (4x2)".
        assertEquals("Clock (4x2)", DialogAction.ACTION_2.invoke(clock));
        assertEquals("Notes", DialogAction.ACTION_20.invoke(new LabeledItem("Notes", null)));
        assertEquals("clock", DialogAction.ACTION_11.invoke(clock));
        // ACTION_12 is true for a WidgetOption and false for another item type or for null.
        assertEquals(Boolean.TRUE, DialogAction.ACTION_12.invoke(clock));
        assertEquals(Boolean.FALSE, DialogAction.ACTION_12.invoke(new LabeledItem("Notes", null)));
        assertEquals(Boolean.FALSE, DialogAction.ACTION_12.invoke(null));
        assertSame(clock, DialogAction.ACTION_15.invoke(clock));
        assertNull(DialogAction.ACTION_21.invoke(clock));
        assertEquals("en-US", DialogAction.ACTION_29.invoke(Locale.US));
        // A DialogAction constructed directly with (1, 99) formats Locale.US to the same language
        // tag as ACTION_29.
        assertEquals("en-US", new DialogAction(1, 99).invoke(Locale.US));
    }

    @Test
    public void buildsProviderIcons() {
        int white = 0xFFFFFFFF;
        // The first two actions share a plain white backdrop, and the rest take their backdrop
        // from app colour resources.
        assertBackdrop(white, DialogAction.ACTION_3);
        assertBackdrop(white, DialogAction.ACTION_4);
        assertBackdrop(ContextCompat.getColor(context, R.color.wolfram_alpha), DialogAction.ACTION_5);
        assertBackdrop(ContextCompat.getColor(context, R.color.niagara_ocean), DialogAction.ACTION_6);
        assertBackdrop(ContextCompat.getColor(context, R.color.niagara_ocean), DialogAction.ACTION_7);
    }

    private void assertBackdrop(int color, DialogAction action) {
        // Each icon checked here must be a LayeredIcon with the solid colour at layer 0 and a
        // drawable of positive intrinsic width above it.
        LayeredIcon icon = (LayeredIcon) action.invoke(context);
        assertEquals(2, icon.getNumberOfLayers());
        assertEquals(color, ((ColorDrawable) icon.getDrawable(0)).getColor());
        assertTrue(icon.getDrawable(1).getIntrinsicWidth() > 0);
    }

    @Test
    public void refreshesAndDetachesViews() {
        HorizontalItemView view = new HorizontalItemView(context);
        FrameLayout parent = new FrameLayout(context);
        parent.addView(view);
        // Measuring and laying out the parent clears any pending layout request, so the later
        // isLayoutRequested check can only pass if ACTION_19 asked for a new one.
        parent.measure(0, 0);
        parent.layout(0, 0, 10, 10);
        assertSame(Unit.INSTANCE, DialogAction.ACTION_19.invoke(view));
        assertTrue(view.isLayoutRequested());
        // ACTION_28 reaches the view through a ViewController and removes it from its parent.
        assertSame(Unit.INSTANCE, DialogAction.ACTION_28.invoke(new ViewController(view)));
        assertNull(view.getParent());
    }

    @Test
    public void describesJsonElements() {
        // The builder lambda lets ACTION_26 add its elements to a sealed polymorphic descriptor,
        // and it returns Unit to satisfy Kotlin's function type.
        SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("Element", PolymorphicKind.SEALED.INSTANCE,
                new SerialDescriptor[0], builder -> {
                    DialogAction.ACTION_26.invoke(builder);
                    return kotlin.Unit.INSTANCE;
                });
        String[] names = {"JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"};
        assertEquals(names.length, descriptor.getElementsCount());
        // Elements must appear in this order, and each element descriptor's serial name is the
        // name qualified with kotlinx.serialization.json.
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], descriptor.getElementName(i));
            assertEquals("kotlinx.serialization.json." + names[i], descriptor.getElementDescriptor(i).getSerialName());
        }
        // An entry renders as a quoted key, a colon and the element's JSON text, so ("a", 1) gives
        // "a":1.
        assertEquals("\"a\":1", DialogAction.ACTION_27.invoke(new AbstractMap.SimpleEntry<>("a", JsonElementKt.JsonPrimitive(1))));
    }
}
