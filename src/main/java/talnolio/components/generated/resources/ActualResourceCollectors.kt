/*
 * Keeps one lazily created lookup table for each Compose resource kind (drawables, strings, string
 * arrays, plurals and fonts), keyed by String. Each table is exposed through a read-only extension
 * property on Res. The backing maps are private, so those getters are the only way to reach them.
 * Each map is created on first access and starts empty.
 */
package talnolio.components.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(ExperimentalResourceApi::class)
private val drawableResourceMap: Map<String, DrawableResource> by lazy { mutableMapOf() }
@OptIn(ExperimentalResourceApi::class)
private val stringResourceMap: Map<String, StringResource> by lazy { mutableMapOf() }
@OptIn(ExperimentalResourceApi::class)
private val stringArrayResourceMap: Map<String, StringArrayResource> by lazy { mutableMapOf() }
@OptIn(ExperimentalResourceApi::class)
private val pluralStringResourceMap: Map<String, PluralStringResource> by lazy { mutableMapOf() }
@OptIn(ExperimentalResourceApi::class)
private val fontResourceMap: Map<String, FontResource> by lazy { mutableMapOf() }

@OptIn(ExperimentalResourceApi::class)
internal val Res.allDrawableResources: Map<String, DrawableResource>
    get() = drawableResourceMap
@OptIn(ExperimentalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource>
    get() = stringResourceMap
@OptIn(ExperimentalResourceApi::class)
internal val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = stringArrayResourceMap
@OptIn(ExperimentalResourceApi::class)
internal val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = pluralStringResourceMap
@OptIn(ExperimentalResourceApi::class)
internal val Res.allFontResources: Map<String, FontResource>
    get() = fontResourceMap
