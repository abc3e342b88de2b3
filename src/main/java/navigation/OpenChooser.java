/*
 * Route that carries the EmailTemplate for NavigationRouter's email chooser; equals, hashCode and
 * toString all derive from the template alone, so two instances with equal templates are
 * interchangeable as values.
 */
package navigation;

import app.compose.text.ComposeUtils;
import app.scan.jwt.EmailTemplate;

public final class OpenChooser extends Route
{
    public final EmailTemplate template;

    public OpenChooser(EmailTemplate acceptTemplate) {
        super();

        // The template is passed to checkParameterNotNull before assignment, and hashCode
        // dereferences it directly.
        ComposeUtils.checkParameterNotNull("template", acceptTemplate);
        this.template = acceptTemplate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof OpenChooser)) {
            return false;
        }

        OpenChooser temp = (OpenChooser) object;

        if (!ComposeUtils.areNullableEqual(this.template, temp.template)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.template.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenChooser(template=" + this.template + ")";
    }

}
