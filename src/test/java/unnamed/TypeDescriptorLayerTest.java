/*
 * Tests of the type-descriptor classes, each test building its own objects. They cover qualified
 * names and their parents, how visibilities compare, copying a Java property with new types while
 * its accessors follow, protobuf extension numbers, shared empty scopes, how a Java package source
 * prints, the ClassId-keyed scope cache, and the built-ins holder. The tests share only the SOURCE
 * lambda and the static fields they read, so no test depends on another having run first.
 */
package unnamed;

import static kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.DECLARATION;
import static kotlin.reflect.jvm.internal.impl.descriptors.Modality.FINAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.AnnotationsHolder.Companion.EMPTY;
import static unnamed.VisibilityOrder.PUBLIC;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.junit.Test;

/** The README's "Type-descriptor layer" example, one test per job. */
public class TypeDescriptorLayerTest {
    /**
     * Every property and accessor built below takes this source, whose getSource gives no file.
     */
    private static final SourceHolder SOURCE = () -> SourceFile.NO_SOURCE_FILE;

    @Test
    public void fqNameSplitsAndWalksUpToRoot() {
        FqName list = new FqName("kotlin.collections.List");
        // pathSegments gives each dotted part in order, so the three-part name yields three
        // segments.
        assertEquals(List.of("kotlin", "collections", "List"),
                list.pathSegments().stream().map(NameSegment::asString).collect(Collectors.toList()));
        assertEquals("kotlin.collections", list.parent().asString());
        // Building the same name up from a top-level segment with child gives an equal but
        // separate object, so FqName equality goes by its segments, not by identity.
        assertEquals(list, FqName.topLevel(new NameSegment("kotlin")).child(new NameSegment("collections")).child(list.shortName()));
        // Three parent steps reach the root: kotlin.collections.List to kotlin.collections, then
        // kotlin, then the root.
        assertTrue(list.parent().parent().parent().isRoot());
        // The root has no segment of its own, so the special name is what stands for it.
        assertEquals("<root>", FqName.ROOT.shortNameOrSpecial().asString());
        // The root has no parent: asking for one throws IllegalStateException rather than giving
        // null.
        assertThrows(IllegalStateException.class, FqName.ROOT::parent);
        assertTrue(list.startsWith(new NameSegment("kotlin")));
        // Neither a different first segment nor one longer than the whole name counts as a match.
        assertFalse(list.startsWith(new NameSegment("kotlinx")));
        assertFalse(new FqName("a").startsWith(new NameSegment("ab")));
    }

    @Test
    public void visibilityComparesPriorities() {
        VisibilityKind local = new VisibilityKind("local", false);
        // PUBLIC against PRIVATE gives the positive value 2, so PUBLIC ranks above PRIVATE.
        assertEquals(Integer.valueOf(2), PUBLIC.comparePriorityTo(VisibilityOrder.PRIVATE));
        // INTERNAL and PROTECTED have no order between them, so the comparison gives null rather
        // than a number.
        assertNull(VisibilityOrder.INTERNAL.comparePriorityTo(VisibilityOrder.PROTECTED));
        // A kind made on the spot is unordered against PUBLIC, giving null, yet compares as 0
        // against itself.
        assertNull(local.comparePriorityTo(PUBLIC));
        assertEquals(Integer.valueOf(0), local.comparePriorityTo(local));
        // normalize hands PUBLIC back as the very same object.
        assertSame(PUBLIC, PUBLIC.normalize());
    }

    @Test
    public void enhancedCopyTakesNewTypesAndKeepsAccessors() {
        EmptyPackageFragment app = new EmptyPackageFragment(new ModuleDescriptor(), new FqName("app"));
        EnhancedJavaPropertyDescriptor count = EnhancedJavaPropertyDescriptor.createInstance(
                app, EMPTY, FINAL, PUBLIC, true, new NameSegment("count"), SOURCE, false);
        GetterAccessorImpl getter = new GetterAccessorImpl(count, EMPTY, FINAL, PUBLIC, true, false, false, DECLARATION, null, SOURCE);
        SetterAccessorImpl setter = new SetterAccessorImpl(count, EMPTY, FINAL, PUBLIC, true, false, false, DECLARATION, null, SOURCE);
        // The signatures are set by hand so that the checks after the copy can show they carried
        // over.
        getter.initialSignature = "getCount()I";
        setter.initialSignature = "setCount(I)V";
        // The assertion at the end checks this parameter by identity, so the copy must reuse it
        // rather than make a new one.
        ValueParameter value = new ValueParameter();
        setter.setValueParameter(value);
        // The accessors must be in place before copyWithEnhancedType runs, because the copy takes
        // them over.
        count.initializeAccessors(getter, setter, null, null);
        // The property starts as kotlin.Int with the flag true; the copy below gets kotlin.Int
        // with the flag false.
        count.setType(new TypeRef(new FqName("kotlin.Int"), true), List.of(), null, null);

        TypeRef box = new TypeRef(new FqName("app.Box"), false);
        TypeRef nonNullInt = new TypeRef(new FqName("kotlin.Int"), false);
        // The first argument becomes the copy's extension receiver type and the third its type;
        // the cast is needed because copyWithEnhancedType is declared with a wider return type.
        EnhancedJavaPropertyDescriptor copy = (EnhancedJavaPropertyDescriptor) count.copyWithEnhancedType(box, List.of(), nonNullInt, null);

        assertSame(nonNullInt, copy.getType());
        assertSame(box, copy.extensionReceiver.type);
        assertSame(app, copy.getContainingDeclaration());
        // Both accessors report the copy as their owner, and the getter's return type follows the
        // new type, while the signatures and the setter's parameter are carried over unchanged.
        assertSame(copy, copy.getGetter().owner);
        assertSame(nonNullInt, copy.getGetter().returnType);
        assertEquals("getCount()I", copy.getGetter().initialSignature);
        assertSame(copy, copy.getSetter().owner);
        assertEquals("setCount(I)V", copy.getSetter().initialSignature);
        assertSame(value, copy.getSetter().getValueParameters().get(0));
    }

    @Test
    public void metadataExtensionsExtendTheirMessagesUnderTheirNumbers() {
        // classAnnotation extends ProtoBuf.Class, so its containing default instance is that
        // message's own.
        assertSame(ProtoBuf.Class.getDefaultInstance(), MetadataExtensions.classAnnotation.getContainingTypeDefaultInstance());
        // Protobuf matches extension fields by these numbers, so a changed number would no longer
        // read fields written under the old one.
        assertEquals(150, MetadataExtensions.classAnnotation.getNumber());
        assertEquals(152, MetadataExtensions.propertyGetterAnnotation.getNumber());
        assertEquals(153, MetadataExtensions.propertySetterAnnotation.getNumber());
        // A scalar extension defaults to 0, and one whose default is a collection defaults to an
        // empty one.
        assertEquals(Integer.valueOf(0), MetadataExtensions.packageExtension.getDefaultValue());
        assertTrue(MetadataExtensions.typeAnnotation.getDefaultValue().isEmpty());
    }

    @Test
    public void emptyPackageFragmentsShareTheEmptyScope() {
        MemberScope scope = new EmptyPackageFragment(new ModuleDescriptor(), new FqName("a")).getMemberScope();
        // Every empty fragment gives the one shared MemberScope.Empty.INSTANCE, whatever its
        // package name.
        assertSame(MemberScope.Empty.INSTANCE, scope);
        assertSame(scope, new EmptyPackageFragment(new ModuleDescriptor(), new FqName("b")).getMemberScope());
    }

    @Test
    public void javaPackageSourceHasNoFileAndPrintsItsFragment() {
        // The fragment holds one class entry, app/Box, with empty bytes; only its keys appear when
        // it is printed.
        JavaPackageSource source = new JavaPackageSource(new LazyJavaPackageFragment("app", Map.of("app/Box", new byte[0])));
        // A Java package source points at no file, so getSource gives the NO_SOURCE_FILE marker.
        assertSame(SourceFile.NO_SOURCE_FILE, source.getSource());
        assertEquals("Java package app: [app/Box]", source.toString());
    }

    @Test
    public void scopeCacheStoresScopesByClassId() {
        // The anonymous KotlinClassFinder implements nothing; the test works on the scopeCache map
        // directly and never resolves anything.
        ScopeCache cache = new ScopeCache(new DeserializedDescriptorResolver(), new KotlinClassFinder() { });
        cache.scopeCache.put(new ClassId(new FqName("app"), new FqName("Box")), MemberScope.Empty.INSTANCE);
        // A fresh ClassId with equal parts finds the stored scope, so keys compare by value; the
        // class name Bag finds nothing.
        assertSame(MemberScope.Empty.INSTANCE, cache.scopeCache.get(new ClassId(new FqName("app"), new FqName("Box"))));
        assertNull(cache.scopeCache.get(new ClassId(new FqName("app"), new FqName("Bag"))));
    }

    @Test
    public void builtInsHolderHoldsTwoCreatedFields() {
        // Both fields are already set on first access with no setup, and they are two separate
        // objects rather than one shared instance.
        assertNotNull(BuiltInsHolder.firstBuiltIns);
        assertNotSame(BuiltInsHolder.firstBuiltIns, BuiltInsHolder.secondBuiltIns);
    }
}
