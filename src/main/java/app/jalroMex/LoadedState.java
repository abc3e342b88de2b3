/*
 * Dialog state holding a required title and an optional trailer number; equality compares both
 * fields and handles a null trailer number.
 */
package app.jalroMex;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class LoadedState extends DropTrailerState {
    public final String title;
    public final String trailerNumber;

    public LoadedState(String str, String str2) {
        ComposeUtils.checkParameterNotNull("title", str);
        this.title = str;
        // trailerNumber is not checked and may be null.
        this.trailerNumber = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        return ComposeUtils.areNullableEqual(this.title, loadedState.title) && ComposeUtils.areNullableEqual(this.trailerNumber, loadedState.trailerNumber);
    }

    @Override
    public final int hashCode() {
        // The title hash times 31, plus the trailer hash or plus 0 when the trailer is null; e.g.
        // title "a" with no trailer gives 97 * 31 = 3007.
        int hash = this.title.hashCode() * 31;
        String str = this.trailerNumber;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(title=");
        sb.append(this.title);
        sb.append(", trailerNumber=");
        return ExceptionHelper.finish(sb, this.trailerNumber, ")");
    }
}
