/*
 * Provides stateless helpers: a coroutine channel factory keyed by capacity and overflow policy,
 * primitive-to-wrapper JVM type mapping, annotation proxies, IPv6 and host-name canonicalization,
 * a cancellable delay, and several Kotlin descriptor checks. Only the host path chains methods:
 * canonicalizeHost sends input containing a colon to parseIpv6Address and prints 16-byte results
 * with inet6AddressToAscii. Nothing is shared between calls, so the methods can be called in any
 * order.
 */
package app.util

import android.text.TextUtils
import app.batch.repository.ValueMap
import app.datastore.SwitchLambda
import app.dispatch.DispatcherType
import app.reflect.AnnotationInvocationHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.RendezvousChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.internal.CharMappings
import kotlin.coroutines.ContinuationInterceptor
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.annotationClass
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameSafe
import kotlin.reflect.jvm.internal.impl.resolve.isInlineClass
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.types.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.representativeUpperBound
import kotlin.reflect.jvm.internal.impl.util.Check
import okhttp3.internal.parseHexDigit
import okio.Buffer
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Locale

object CommonUtils {

	/**
	 * Special capacity constants select the channel kind, and any other value is an array buffer
	 * of that size. For example, BUFFERED with DROP_OLDEST gives an ArrayChannel of capacity 1,
	 * not the default capacity.
	 */
	fun <E> createChannel(
		capacity: Int,
		onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
	): Channel<E> {
		return when (capacity) {
			Channel.BUFFERED -> ArrayChannel(
				if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
				onBufferOverflow,
				null
			)
			Channel.CONFLATED -> {
				// A non-SUSPEND policy here fails with IllegalArgumentException.
				require(onBufferOverflow == BufferOverflow.SUSPEND) {
					"CONFLATED capacity cannot be used with non-default onBufferOverflow"
				}
				ConflatedChannel(null)

			}
			// A rendezvous channel is used only with SUSPEND; any dropping policy gets a one-slot
			// ArrayChannel instead.
			Channel.RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND) RendezvousChannel(null) else ArrayChannel(
				1,
				onBufferOverflow,
				null
			)
			Channel.UNLIMITED -> LinkedListChannel(null) // ignores onBufferOverflow: it has buffer, but it never overflows
			else -> {
				// A single slot that drops the oldest element is served by ConflatedChannel.
				if (onBufferOverflow == BufferOverflow.DROP_OLDEST && capacity == 1)
					ConflatedChannel(null)
				else
					ArrayChannel(capacity, onBufferOverflow, null)
			}
		}
	}

	/**
	 * When isPrimitiveType is true, the argument must be a JvmType or the cast throws; a Primitive
	 * with a known jvmPrimitiveType is swapped for its wrapper class's object type. Otherwise the
	 * value is returned unchanged.
	 */
	fun toPossiblyPrimitiveType(possiblyPrimitiveType: Any, isPrimitiveType: Boolean): Any {
		if (isPrimitiveType) {
			var type = possiblyPrimitiveType as JvmType
			if (type is JvmType.Primitive) {
				val primitiveType = type.jvmPrimitiveType
				if (primitiveType != null) {
					type = JvmTypeFactoryImpl.createObjectType(
						JvmClassName.byFqNameWithoutInnerClasses(primitiveType.wrapperFqName).internalName
					)
				}
			}
			return type
		}
		return possiblyPrimitiveType
	}

	fun charToByte(c: Char): Byte {
		// Only codes below '~' index the table; '~' and anything above it map to 0.
		return if (c < '~') CharMappings.CHAR_TO_TOKEN[c.code] else 0
	}

	/**
	 * The proxy implements annotationClass, and every call on it goes to the handler built from
	 * the given values, methods and the two lazies.
	 */
	fun createAnnotationInstance(annotationClass: Class<*>, values: Map<String, Any?>, methods: List<Method>): Any {
		val valuesLazy = lazy(ValueMap(20, values))
		val methodsLazy = lazy(SwitchLambda(annotationClass, 20, values))
		return Proxy.newProxyInstance(annotationClass.classLoader, arrayOf<Class<*>>(annotationClass),
			AnnotationInvocationHandler(annotationClass, values, methodsLazy, valuesLazy, methods))
			?: throw NullPointerException("null cannot be cast to non-null type T of kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt.createAnnotationInstance")
	}

	/**
	 * Parses input[pos, limit) as IPv6 into 16 bytes, or returns null if it is malformed. b is the
	 * next byte to write, compress is the byte index just past the zero group implied by '::', and
	 * groupOffset is where the last hex group began.
	 */
	fun parseIpv6Address(pos: Int, limit: Int, input: String): InetAddress? {
		val address = ByteArray(16)
		var b = 0
		var compress = -1
		var groupOffset = -1
		var i = pos
		while (true) {
			if (i < limit) {
				// More input after all 16 bytes are filled means there are too many groups.
				if (b == address.size) {
					return null
				}
				// '::' is tested before the single-colon case so that it is never read as a plain
				// delimiter.
				if (i + 2 <= limit && input.startsWith("::", i, false)) {
					if (compress != -1) {
						return null // Multiple '::' compressions.
					}
					i += 2
					// The b += 2 reserves one zero group for '::'. With "::1", compress is 2 and
					// the final shift moves bytes 2..4 to 14..16, giving ::1.
					b += 2
					compress = b
					if (i == limit) {
						break
					}
				} else if (b != 0) {
					if (input.startsWith(":", i, false)) {
						i++
					} else if (input.startsWith(".", i, false)) {
						// Decode an IPv4 address, starting again at the beginning of the previous group.
						var v4End = b - 2
						val v4Start = v4End
						var v4Pos = groupOffset
						while (v4Pos < limit) {
							if (v4End == address.size) {
								return null // Too many groups.
							}
							// A dot is required only between octets, never before the first one.
							if (v4End != v4Start) {
								if (input[v4Pos] != '.') {
									return null // Wrong delimiter.
								}
								v4Pos++
							}
							var value = 0
							val groupStart = v4Pos
							while (v4Pos < limit) {
								val c = input[v4Pos]
								if (c < '0' || c > '9') break
								// A digit after a leading zero is rejected, so "01" fails but "0"
								// passes.
								if (value == 0 && groupStart != v4Pos) {
									return null // Reject octal notation.
								}
								value = value * 10 + (c.code - '0'.code)
								if (value > 255) {
									return null
								}
								v4Pos++
							}
							val groupLength = v4Pos - groupStart
							if (groupLength == 0) {
								return null // No digits.
							}
							address[v4End++] = value.toByte()
						}
						// Four octets written from b - 2 end exactly at b + 2.
						if (v4End != b + 2) {
							return null // Too few groups. We wanted exactly four.
						}
						b += 2 // We processed 4 bytes.
						break // Address is decoded.
					} else {
						return null // Wrong delimiter.
					}
				}
				groupOffset = i
				var groupValue = 0
				while (i < limit) {
					val hexDigit = input[i].parseHexDigit()
					if (hexDigit == -1) {
						break
					}
					groupValue = (groupValue shl 4) + hexDigit
					i++
				}
				val groupLength = i - groupOffset
				// A group must have one to four hex digits, so "12345" fails.
				if (groupLength == 0 || groupLength > 4) {
					return null // Group is the wrong size.
				}
				// Each group is stored big-endian, high byte first.
				address[b++] = (groupValue.ushr(8) and 0xff).toByte()
				address[b++] = (groupValue and 0xff).toByte()
				// We've successfully read a group.
			} else {
				break
			}
		}

		// A short address is valid only with '::'. The bytes written after it move to the end and
		// the gap is filled with zeros.
		if (b != address.size) {
			if (compress == -1) {
				return null
			}
			System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
			Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
		}

		return InetAddress.getByAddress(address)
	}

	/**
	 * The delay is scheduled on the context's interceptor if it implements Delay, otherwise on
	 * DefaultDelay; resumption comes only from that scheduler or from cancellation.
	 */
	suspend fun delay(timeMillis: Long) {
		if (timeMillis <= 0) return // don't delay
		return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
			// if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
			if (timeMillis < Long.MAX_VALUE) {
				(cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay).scheduleResumeAfterDelay(timeMillis, cont)
			}
		}
	}

	/**
	 * Returns null if the annotation has no class or its class is an error class.
	 */
	fun getContainingClass(annotation: AnnotationDescriptor): ClassId? {
		val annotationClass = annotation.annotationClass
		return annotationClass?.takeIf {
			!ErrorUtils.isError(it)
		}?.classId
	}

	/**
	 * Yields null when the check passes, and otherwise the check's description.
	 */
	fun getNameUnlessExcluded(filter: Check, functionDescriptor: FunctionDescriptor) =
		if (filter.check(functionDescriptor)) null else filter.description

	/**
	 * Duplicates are dropped, keeping first-seen order, so ["a","b","a"] becomes "a b". An empty
	 * or null entry throws IllegalArgumentException, and an empty list gives null.
	 */
	fun joinScopes(scopes: List<String>?): String? {
		if (scopes == null) return null

		val scopesToJoin = LinkedHashSet<String>()
		for (scope in scopes) {
			require(!TextUtils.isEmpty(scope)) { "individual scopes cannot be null or empty" }
			scopesToJoin.add(scope)
		}

		if (scopesToJoin.isEmpty()) return null
		return TextUtils.join(" ", scopesToJoin)
	}

	/**
	 * Lowercases toString() using the device's default locale, so the result can vary with locale.
	 */
	fun <E : Enum<E>> Enum<E>.toLowerCase(): DispatcherType {
		return DispatcherType(this.toString().lowercase(Locale.getDefault()))
	}

	/**
	 * True for any inline class except kotlin.Result, or for a type parameter whose representative
	 * upper bound passes the same test recursively.
	 */
	fun isResultType(type: KotlinType): Boolean {
		val descriptor = type.constructor.declarationDescriptor
		return if (descriptor != null && descriptor.isInlineClass()
			&& (descriptor as ClassDescriptor).fqNameSafe != StandardNames.RESULT_FQ_NAME) {
			true
		}
		else if ((type.constructor.declarationDescriptor as? TypeParameterDescriptor)?.let { isResultType(it.representativeUpperBound) } == true) {
			true
		}
		else{
			false
		}
	}

	/**
	 * Any colon makes the input IPv6, with surrounding brackets stripped first. Other input goes
	 * through IDN ToASCII, is lowercased with Locale.US, and becomes null if IDN rejects it or the
	 * result is empty.
	 */
	fun canonicalizeHost(input: String): String? {
		if (input.contains(":")) {
			val inetAddress = if (input.startsWith("[", false) && input.endsWith("]")) {
				parseIpv6Address(1, input.length - 1, input)
			} else {
				parseIpv6Address(0, input.length, input)
			} ?: return null
			val address = inetAddress.address
			if (address.size == 16) return inet6AddressToAscii(address)
			if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
			throw AssertionError("Invalid IPv6 address: '$input'")
		}

		try {
			val result = IDN.toASCII(input).lowercase(Locale.US)
			if (result.isEmpty()) return null

			// Confirm that the IDN ToASCII result doesn't contain any illegal characters.
			return if (result.any { it.code <= 31 || it.code >= 127 || " #%/:?@[\\]".indexOf(it) != -1 }) {
				null
			} else {
				result
			}
		} catch (_: IllegalArgumentException) {
			return null
		}
	}

	// Writes the groups in hex, collapsing the longest run of at least two zero groups into "::".
	private fun inet6AddressToAscii(address: ByteArray): String {
		var longestRunOffset = -1
		var longestRunLength = 0
		var i = 0
		while (i < address.size) {
			val currentRunOffset = i
			// The run is measured in bytes, and i < 16 stops the scan at the end of the address.
			while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
				i += 2
			}
			val currentRunLength = i - currentRunOffset
			// Needing at least 4 bytes means a lone zero group prints as "0". The strict > keeps
			// the first of equal runs, so 1:0:0:2:0:0:0:3 prints as 1:0:0:2::3.
			if (currentRunLength > longestRunLength && currentRunLength >= 4) {
				longestRunOffset = currentRunOffset
				longestRunLength = currentRunLength
			}
			i += 2
		}

		val result = Buffer()
		i = 0
		while (i < address.size) {
			// A run at the start gets its second colon from the next group's separator; a run at
			// the end needs the extra colon written below.
			if (i == longestRunOffset) {
				result.writeByte(':'.code)
				i += longestRunLength
				if (i == 16) result.writeByte(':'.code)
			} else {
				if (i > 0) result.writeByte(':'.code)
				val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
				// Hex is written without leading zeros, so 0x00ab prints as "ab".
				result.writeHexadecimalUnsignedLong(group.toLong())
				i += 2
			}
		}
		return result.readUtf8()
	}
}
