// Stand-in for StfalconImageViewer's ImageLoader (obfuscated ia.a_2, not served); la.a_2 loads the image itself, so it has no method.
package ia;

public interface a_2<T> {
}
