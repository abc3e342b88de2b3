/*
 * Declares one method that takes a model class and CreationExtras and returns a Factory.
 */
package provider;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface Factory {
    Factory create(Class modelClass, CreationExtras extras);
}
