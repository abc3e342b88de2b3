/*
 * Creates an f_2 from a context, configuration and set, wrapping a CameraUnavailableException
 * thrown by its constructor in InitializationException so callers deal with one checked exception
 * type.
 */
package o;

import Aa.f_2;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

import r.z_2;

public final class b_2 {
   public static f_2 a(Context context, z_2 config, LinkedHashSet set) throws InitializationException {
      try {
         f_2 factory = new f_2(context, config, set);
         return factory;
      } catch (CameraUnavailableException e) {
         throw new InitializationException(e);
      }
   }
}
