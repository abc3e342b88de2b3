package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.PageInfo;

import java.util.List;

public final class PageInfoAdapter implements B2.a_2 {
    public static final PageInfoAdapter INSTANCE = new PageInfoAdapter();

    /**
     * The case numbers in a() are positions here: hasPreviousPage is 1, hasNextPage is 2,
     * startCursor is 3, endCursor is 4.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "hasPreviousPage",
            "hasNextPage",
            "startCursor",
            "endCursor"
    });

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        Boolean hasPreviousPage = null;
        Boolean hasNextPage = null;
        String startCursor = null;
        String endCursor = null;

        // Fields may arrive in any order. The index, not the arrival order, decides which variable
        // is filled.
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 1:
                    hasPreviousPage = (Boolean) B2.c_2.f.a(reader, customScalarAdapters);
                    break;
                case 2:
                    hasNextPage = (Boolean) B2.c_2.f.a(reader, customScalarAdapters);
                    break;
                case 3:
                    startCursor = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 4:
                    endCursor = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                default:
                    // The checks must run before unboxing, because assigning a null Boolean to a
                    // boolean throws NullPointerException.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(hasPreviousPage);
                    boolean previousPage = hasPreviousPage;
                    ComposeUtils.checkNotNull(hasNextPage);
                    boolean nextPage = hasNextPage;
                    // PageInfo takes the two cursors before the two flags, unlike the order of
                    // RESPONSE_NAMES. Both cursors may still be null here.
                    return new PageInfo(typename, startCursor, endCursor, previousPage, nextPage);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        PageInfo pageInfo = (PageInfo) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", pageInfo);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, pageInfo.typename);

        // The flags are written through their boxed adapter, matching how a() reads them.
        writer.e0("hasPreviousPage");
        B2.c_2.f.b(writer, customScalarAdapters, pageInfo.hasPreviousPage);

        writer.e0("hasNextPage");
        B2.c_2.f.b(writer, customScalarAdapters, pageInfo.hasNextPage);

        writer.e0("startCursor");
        B2.c_2.i.b(writer, customScalarAdapters, pageInfo.startCursor);

        writer.e0("endCursor");
        B2.c_2.i.b(writer, customScalarAdapters, pageInfo.endCursor);
    }
}
