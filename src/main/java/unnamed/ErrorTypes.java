/*
 * Builds and recognises placeholder error types. Static fields hold shared instances created once
 * when the class loads. The factory methods copy every varargs array before passing it on, so
 * later changes to a caller's array do not reach the built objects. createErrorDescriptor chains
 * createErrorScope and createErrorClassDescriptor, while isErrorType tests whether a declaration
 * is an error type or sits inside one.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
   public static final ErrorTypes INSTANCE = new ErrorTypes();
   public static final ErrorModuleStub emptyType = ErrorModuleStub.INSTANCE;
   /**
    * Formats to "<Error class: unknown class>" before it is turned into a special name.
    */
   public static final ErrorTypeImpl errorClassType = new ErrorTypeImpl(JavaClassMapping.special(String.format("<Error class: %s>",
         Arrays.copyOf(new Object[]{"unknown class"}, 1))));
   public static final ErrorTypeNode cyclicSupertypeError;
   public static final ErrorTypeNode errorPropertyError;
   public static final Set errorTypeSet;

   static {
      // This block runs after the field initialisers above, in source order, so emptyType and
      // errorClassType already exist when these descriptors are built.
      String[] noArguments = new String[0];
      cyclicSupertypeError = createErrorDescriptor(ClassKind.CYCLIC_SUPERTYPES, noArguments);
      errorPropertyError = createErrorDescriptor(ClassKind.ERROR_PROPERTY_TYPE);
      errorTypeSet = SetUtils.setOf(new ErrorPropertyStub());
   }

   /**
    * delegate picks the scope class: true yields a ThrowingMemberScope, false a plain
    * ErrorMemberScope.
    */
   public static final ErrorMemberScope createErrorType(int kind, boolean delegate, String... arguments) {
      return delegate
         ? new ThrowingMemberScope(kind, Arrays.copyOf(arguments, arguments.length))
         : new ErrorMemberScope(kind, Arrays.copyOf(arguments, arguments.length));
   }

   public static final ErrorMemberScope createSimpleErrorType(int kind, String... debugMessage) {
      return createErrorType(kind, false, (String[])Arrays.copyOf(debugMessage, debugMessage.length));
   }

   public static final ErrorTypeNode createErrorDescriptor(ClassKind kind, String... arguments) {
      arguments = Arrays.copyOf(arguments, arguments.length);
      ErrorConstructor constructor = createErrorScope(kind, (String[])Arrays.copyOf(arguments, arguments.length));
      arguments = Arrays.copyOf(arguments, arguments.length);
      // Descriptors built here get an empty supertype list, and the constructor's text becomes the
      // debug message of their member scope.
      return createErrorClassDescriptor(kind, (List)EmptyCollections.LIST, (TypeConstructorNode)constructor, arguments);
   }

   public static ErrorConstructor createErrorScope(ClassKind kind, String... debugParameters) {
      return new ErrorConstructor(kind, Arrays.copyOf(debugParameters, debugParameters.length));
   }

   public static ErrorTypeNode createErrorClassDescriptor(
      ClassKind kind, List supertypeEntries, TypeConstructorNode constructor, String... debugParameters
   ) {
      return new ErrorTypeNode(constructor, createSimpleErrorType(7, constructor.toString()), kind, supertypeEntries, false, Arrays.copyOf(debugParameters, debugParameters.length));
   }

   /**
    * A null declaration gives false. Otherwise the result is true when the declaration is an
    * ErrorTypeImpl, is contained in one, or is the shared emptyType stub.
    */
   public static final boolean isErrorType(DeclarationContainer descriptor) {
      return descriptor != null
         && (descriptor instanceof ErrorTypeImpl || descriptor.getContainer() instanceof ErrorTypeImpl || descriptor == emptyType);
   }
}
