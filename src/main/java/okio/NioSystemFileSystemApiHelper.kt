/*
 * Wraps the java.nio.file exception constructors in plain internal functions that build
 * file-system errors.
 */
package okio

import java.nio.file.FileSystemException
import java.nio.file.FileSystemLoopException
import java.nio.file.NoSuchFileException

internal fun warmUpApi() {
}

internal fun warmUpApi2() {
}

internal fun warmUpApi3() {
}

/** Returns the value cached in [cache] for [clz]. */
internal fun getCachedConstructor(cache: ClassValue<*>, clz: Class<*>): Any? = cache.get(clz)

/**
 * The one string fills the file slot, not the reason, so getMessage returns that string alone.
 */
internal fun newFileSystemException(message: String?): FileSystemException = FileSystemException(message)

/**
 * getMessage joins file, other and reason, leaving out any part that is null.
 */
internal fun newFileSystemExceptionWithPaths(file: String?, other: String?, reason: String?): FileSystemException =
  FileSystemException(file, other, reason)

internal fun newFileSystemLoopException(file: String?): FileSystemLoopException = FileSystemLoopException(file)

internal fun newNoSuchFileException(file: String?, other: String?, reason: String?): NoSuchFileException =
  NoSuchFileException(file, other, reason)
