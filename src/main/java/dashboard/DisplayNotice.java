package dashboard;

import app.dashboard.DisplayState;

public final class DisplayNotice extends DisplayState {
    public static final DisplayNotice INSTANCE = new DisplayNotice();
}
