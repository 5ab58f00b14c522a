/*
 * Counts and locates pages either from an explicit entry list or from a fixed page duration and
 * timescale. getPageCount prefers the list size, then totalCount counted from firstIndex, then a
 * duration-based count. getPage finds the start offset the same way and names the page through
 * fallbackFormatter. getInitialPage uses primaryFormatter when present.
 */
package app.compat;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class RangePageSource extends BasePageSource {
  public final long totalCount;
  public final PageFormatter primaryFormatter;
  public final PageFormatter fallbackFormatter;

  public RangePageSource(
      PageLocation initialPage,
      long firstValue,
      long secondValue,
      long thirdValue,
      long totalCount,
      long fourthValue,
      List<PageEntry> entries,
      long fifthValue,
      PageFormatter primaryFormatter,
      PageFormatter fallbackFormatter,
      long sixthValue,
      long seventhValue) {
    super(
        initialPage, firstValue, secondValue, thirdValue, fourthValue,
        entries, fifthValue, sixthValue, seventhValue);
    this.primaryFormatter = primaryFormatter;
    this.fallbackFormatter = fallbackFormatter;
    this.totalCount = totalCount;
  }

  @Override
  public final long getPageCount(long duration) {
    List<PageEntry> list = entries;
    if (list != null) return list.size();
    long total = this.totalCount;
    // totalCount acts as an inclusive last index: 10 with firstIndex 3 gives 8 pages.
    if (total != -1) return (total - this.firstIndex) + 1;
    // -9223372036854775807L marks an unknown duration
    if (duration == -9223372036854775807L) return -1;
    // Ceiling of duration × timescale ÷ (pageDuration × 1,000,000), done in BigInteger so the
    // products cannot overflow: duration 10,000,000, timescale 1000 and pageDuration 3000 give
    // about 3.33, so 4.
    return new BigDecimal(BigInteger.valueOf(duration).multiply(BigInteger.valueOf(this.timescale)))
        .divide(
            new BigDecimal(BigInteger.valueOf(this.pageDuration).multiply(BigInteger.valueOf(1000000L))),
            0, RoundingMode.CEILING).toBigIntegerExact().longValue();
  }

  @Override
  public final PageLocation getInitialPage(PageRequest request) {
    if (primaryFormatter != null) {
      PageKey key = request.key;
      return new PageLocation(0L, -1, primaryFormatter.format(key.name, 0L, key.value, 0L));
    }
    return initialPage;
  }

  @Override
  public final PageLocation getPage(long index, PageRequest request) {
    long offset;
    List<PageEntry> list = entries;
    long first = firstIndex;
    if (list != null) {
      // List positions are relative to firstIndex: firstIndex 1 and index 3 read entry 2, and an
      // index outside the list throws.
      offset = list.get((int) (index - first)).startOffset;
    } else {
      // Index 5, firstIndex 1 and pageDuration 2000 give offset 8000.
      offset = (index - first) * pageDuration;
    }
    PageKey key = request.key;
    String name = key.name;
    int value = key.value;
    return new PageLocation(0L, -1, fallbackFormatter.format(name, index, value, offset));
  }
}
