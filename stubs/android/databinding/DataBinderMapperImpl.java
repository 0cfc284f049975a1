// A stand-in for the class the data-binding processor generates: joins the app's own mapper.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dallatia.camviewplus.DataBinderMapperImpl());
    }
}
