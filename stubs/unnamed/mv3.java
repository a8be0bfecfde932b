// Stand-in: Compose's MeasureResult under its obfuscated name: e() width, c() height, b() alignment lines, a() places the children.
package unnamed;

import java.util.Map;

public interface mv3 {
    void a();

    Map b();

    int c();

    int e();
}
