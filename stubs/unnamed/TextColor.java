// Stand-in for the UI library's text foreground (a colour or a brush that text is drawn with); only its identity is compared.
package unnamed;

public interface TextColor {
}
