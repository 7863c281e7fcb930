// Stand-in for the RxHttpFormParam class that RxHttp's annotation processor generates, written
// from the app's calls: a form request, multipart once a file is added.
package rxhttp;

import java.util.List;

import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.Param;

public class RxHttpFormParam extends RxHttp<Param, RxHttpFormParam> {
    RxHttpFormParam(Param param) {
        super(param);
    }

    public RxHttpFormParam addFile(UpFile file) {
        param.addFile(file);
        return this;
    }

    public RxHttpFormParam addFiles(List<? extends UpFile> files) {
        for (UpFile file : files) param.addFile(file);
        return this;
    }
}
