/*
 * Checks small helpers that plug into Gson and EvalEx or run on their own. These are a type
 * adapter factory for calendar types, an expression function and value converters, sentinel
 * objects and locks, a growable short buffer, iterators, comparators and item factories chosen by
 * an int kind, a segment list that accepts only loaded segments, icon config value semantics, and
 * the description a future completer gives. Each test builds its objects directly and checks the
 * results, so the tests share no state.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.parser.ASTNode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LibraryCopiesTest {
    @Test
    public void calendarFactoryServesGsonForItsTwoClassesOnly() {
        TypeAdapter adapter = new Gson().getAdapter(String.class);
        // The factory returns its one adapter for Calendar and GregorianCalendar, while Date falls
        // through to Gson's own adapter. The second factory does the same for int and Integer.
        CalendarTypeAdapterFactory calendars = new CalendarTypeAdapterFactory(adapter);
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(calendars)
                .registerTypeAdapterFactory(new CalendarTypeAdapterFactory(int.class, Integer.class, adapter)).create();
        assertSame(adapter, gson.getAdapter(Calendar.class));
        assertSame(adapter, gson.getAdapter(GregorianCalendar.class));
        assertNotSame(adapter, gson.getAdapter(Date.class));
        assertSame(adapter, gson.getAdapter(int.class));
        assertSame(adapter, gson.getAdapter(Integer.class));
        // toString joins the served class names with '+' and then names the adapter.
        assertEquals("Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=" + adapter + "]", calendars.toString());
    }

    @Test
    public void expressionFunctionAndConvertersGiveEvalExValues() throws Exception {
        ExpressionConfiguration config = ExpressionConfiguration.defaultConfiguration()
                .withAdditionalFunctions(Map.entry("MILLIS", new LongConversionFunction()));
        // MILLIS(1500) evaluates to 1.5 seconds, so the function reads its argument as
        // milliseconds.
        assertEquals(Duration.parse("PT1.5S"), new Expression("MILLIS(1500)", config).evaluate().getDurationValue());
        BooleanTypeMatcher booleans = new BooleanTypeMatcher();
        assertTrue(booleans.convert(true, config).getBooleanValue());
        assertFalse(booleans.canConvert("x"));
        // The error message names the rejected value's class.
        assertEquals("Unsupported data type 'java.lang.String'", booleans.illegalArgument("x").getMessage());
        ASTNode node = new Expression("1+2").getAbstractSyntaxTree();
        // The converter wraps the parsed tree as an expression-node value and keeps the same node
        // instance. A plain string is not accepted in place of a node.
        assertSame(node, new ObjectTypeMatcher().convert(node, config).getExpressionNode());
        assertFalse(new ObjectTypeMatcher().canConvert("1+2"));
    }

    @Test
    public void sentinelsLocksAndSuppressedLookup() throws Exception {
        // Each sentinel's text is its name in angle brackets, which keeps them apart when printed.
        assertEquals("[<NULL>, <UNINITIALIZED>, <DONE>, <RESUME_TOKEN>, <NO_OWNER>]", Arrays.asList(InitState.NULL_STATE,
                InitState.UNINITIALIZED_STATE, InitState.DONE_STATE, TokenConstants.resumeToken, OwnerLocks.NO_OWNER).toString());
        // createLock builds a new lock on each call, and a new lock starts unlocked.
        assertNotSame(OwnerLocks.createLock(), OwnerLocks.createLock());
        assertFalse(OwnerLocks.createLock().isLocked());
        // The field holds the reflected Throwable.addSuppressed(Throwable) method.
        assertEquals(Throwable.class.getMethod("addSuppressed", Throwable.class), ThrowableExtensions.addSuppressedMethod);
    }

    @Test
    public void shortBuilderGrowsAndSnapshotsAsUShortArray() {
        ShortListBuilder builder = new ShortListBuilder();
        builder.samples = new short[] {1, 2, -1, 4};
        // A request for 5 slots with only 4 available doubles the array to 8.
        builder.ensureCapacity(5);
        assertEquals(8, builder.samples.length);
        // A request for 20 slots exceeds the doubled size of 16, so the array grows straight to
        // 20.
        builder.ensureCapacity(20);
        assertEquals(20, builder.samples.length);
        builder.size = 3;
        // The snapshot copies only the first size = 3 entries. The -1 prints as stored because the
        // text shows the raw storage array.
        assertEquals("UShortArray(storage=[1, 2, -1])", builder.snapshot().toString());
    }

    @Test
    public void iteratorKinds() {
        // Kind 0 yields the text's characters, kind 1 yields index numbers, and kind 2 yields
        // items from itemAt. Each kind stops at the end with NoSuchElementException.
        IndexIterator chars = new IndexIterator(0, new TextValue("ab"));
        assertEquals("[a, b]", Arrays.asList(chars.next(), chars.next()).toString());
        assertThrows(java.util.NoSuchElementException.class, chars::next);
        IndexIterator indexes = new IndexIterator(1, new TextValue("ab"));
        assertEquals("[0, 1]", Arrays.asList(indexes.next(), indexes.next()).toString());
        IndexIterator items = new IndexIterator(2, new IndexedValues() {
            @Override public int itemCount() { return 2; }
            @Override public Object itemAt(int index) { return "i" + index; }
        });
        assertEquals("[i0, i1]", Arrays.asList(items.next(), items.next()).toString());
        // For kind 2, the exception message names the index that was asked for.
        assertEquals("Out of bounds index: 2", assertThrows(java.util.NoSuchElementException.class, items::next).getMessage());
    }

    @Test
    public void comparatorKindsAndItemFactoryTypes() {
        List<KeyedItem> keyed = Arrays.asList(new KeyedItem(5), new KeyedItem(2));
        // Kind 0 orders items by sortKey in ascending order; kind 1 orders them by entry.rank in
        // ascending order.
        keyed.sort(new SwitchComparator(0));
        assertEquals(2, keyed.get(0).sortKey);
        List<RankedItem> ranked = Arrays.asList(new RankedItem(new RankedItem.Entry(3)), new RankedItem(new RankedItem.Entry(1)));
        ranked.sort(new SwitchComparator(1));
        assertEquals(1, ranked.get(0).entry.rank);
        List items = Arrays.asList("x");
        // Kind 2 creates a section with variant 1 that keeps the same list instance. Kinds 4 and 5
        // create a header and a footer.
        ListItemModel section = new IndexedItemFactory(2, items).create();
        assertTrue(section instanceof ListSectionFactory && section.variant == 1 && section.items == items);
        assertTrue(new IndexedItemFactory(4, items).create() instanceof ListHeaderFactory);
        assertTrue(new IndexedItemFactory(5, items).create() instanceof ListFooterFactory);
    }

    @Test
    public void segmentListTakesOnlyLoadedSegments() {
        // Segments passed to the constructor do not fill segments, which stays empty until an
        // update.
        ValidatedSegmentList list = new ValidatedSegmentList(null, 0, 1, Arrays.asList(new LoadedSegment("a")), 8);
        assertTrue(list.segments.isEmpty());
        List loaded = Arrays.asList(new LoadedSegment("b"));
        list.update(loaded, null, loaded, null, false, true);
        assertSame(loaded, list.loadIndices);
        // A segment that is not loaded fails the requirement check before loadIndices is assigned,
        // so the earlier list stays in place.
        assertEquals("Failed requirement.", assertThrows(IllegalArgumentException.class,
                () -> list.update(loaded, null, Arrays.asList(new Segment() { }), null, false, true)).getMessage());
        assertSame(loaded, list.loadIndices);
    }

    @Test
    public void iconConfigValueAndSwitchMaps() {
        BasicNldIconGeneratorConfig a = new BasicNldIconGeneratorConfig(NldStrokeWidth.THIN, new ColorPaletteProvider(1, 2));
        BasicNldIconGeneratorConfig b = new BasicNldIconGeneratorConfig(NldStrokeWidth.THIN, new ColorPaletteProvider(1, 2));
        // Two configs built from equal parts are equal and hash alike, and their text lists the
        // fields by name.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertTrue(a.toString().startsWith("BasicNldIconGeneratorConfig(strokeWidth=THIN, colorPaletteProvider="));
        // The switch map holds ordinals 1 and 2 in order for the two fill types.
        assertEquals("[1, 2]", Arrays.toString(OutlineSwitchMaps.$SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Outline$FillType));
    }

    @Test
    public void completerDescription() {
        CompleterTag tag = new CompleterTag("x");
        CompleterReference ref = new CompleterReference(tag);
        assertEquals("tag=[x]", new CompleterDescriber(ref).describe());
        // The fence keeps the tag reachable until after the first description, so the weak
        // reference cannot be cleared early.
        java.lang.ref.Reference.reachabilityFence(tag);
        ref.completerRef.clear();
        // Once the reference is cleared, the description reports the completer as collected
        // instead of showing its tag.
        assertEquals("Completer object has been garbage collected, future will fail soon", new CompleterDescriber(ref).describe());
    }
}
