/*
 * Declares the lookups a resolution scope offers: a single classifier by name, the functions of a
 * given name, and all descriptors filtered by kind and name.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name

public interface ResolutionScope {
  /**
   * The nullable result lets a scope report that it has no classifier of that name.
   */
  public abstract fun getContributedClassifier(
    name: Name,
    location: LookupLocation,
  ): ClassifierDescriptor?

  public abstract fun getContributedDescriptors(
    kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL,
    nameFilter: (Name) -> Boolean = MemberScope.ALL_NAME_FILTER,
  ): Collection<DeclarationDescriptor>

  public abstract fun getContributedFunctions(name: Name, location: LookupLocation):
      Collection<out FunctionDescriptor>

  /**
   * The default body only calls getContributedFunctions and discards the result.
   */
  public fun recordLookup(name: Name, location: LookupLocation) {
    getContributedFunctions(name, location)
  }
}
