/*
 * Two shared instances that NavigationRouter compares an incoming option against to choose the
 * next screen.
 */
package navigation;

public final class ChooserOption extends ChooserOptionBase
{
    public static final ChooserOption EMAIL_OPTION;
    public static final ChooserOption OTHER_OPTION;

    static {
        OTHER_OPTION = new ChooserOption();
        EMAIL_OPTION = new ChooserOption();
    }

}
