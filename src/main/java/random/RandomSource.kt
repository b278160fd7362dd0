/*
 * Backs PlatformRandomBase with the current thread's ThreadLocalRandom, so each call uses the
 * calling thread's own generator.
 */
package random

import randombase.PlatformRandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomSource : PlatformRandomBase() {
    override fun nextInt(origin: Int, bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }

    override fun getImpl(): Random {
        return ThreadLocalRandom.current()
    }
}
