package talnolio.components.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Every path is resolved under composeResources/talnolio.components.generated.resources/, so
 * callers pass paths relative to that folder.
 */
@OptIn(ExperimentalResourceApi::class)
internal object Res {
  /**
   * Reads a resource into a newly allocated byte array.
   *
   * @return read bytes from resource composeResources/talnolio.components.generated.resources/$path.
   */
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/talnolio.components.generated.resources/$path")

  /**
   * Resolves the uri of a resource.
   *
   * @return uri to resource composeResources/talnolio.components.generated.resources/$path.
   */
  public fun getUri(path: String): String =
      getResourceUri("composeResources/talnolio.components.generated.resources/$path")

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
