package unnamed;

/** A class by its package and its name within the package. */
public record ClassId(FqName packageFqName, FqName relativeClassName) {
}
