package dashboard;

import app.dashboard.DisplayState;

public final class DisplayCancel extends DisplayState {
    public static final DisplayCancel INSTANCE = new DisplayCancel();
}
