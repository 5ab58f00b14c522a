package app.compat;

import androidx.core.provider.FontsContractCompat;

/** One font of a provider's answer, with its result code (0 ok). */
public final class ProviderEntry {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;

    public ProviderEntry(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
    }
}
