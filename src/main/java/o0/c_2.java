package o0;

public abstract class c_2 {
   /**
    * Created once at class load; h_2 looks up its observer under this key in v.
    */
   public static final E0.d_2 a = z.i_2.q(b_2.W);
}
