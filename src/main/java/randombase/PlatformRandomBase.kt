package randombase

import java.util.Random

/** A kotlin.random.Random that draws its bits from the java.util.Random a subclass hands in. */
abstract class PlatformRandomBase : kotlin.random.Random() {
    abstract fun getImpl(): Random

    override fun nextBits(bitCount: Int): Int =
        getImpl().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
