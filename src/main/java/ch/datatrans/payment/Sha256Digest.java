/*
 * Computes a SHA-256 digest of a whole byte array in one call. The constructor unmasks the 64
 * round constants into roundKeys once. Each digest call unmasks the eight initial words, pads the
 * input into big-endian ints, compresses each 512-bit block and writes the state out as 32 bytes.
 * roundKeys is written only in the constructor, so one instance can hash many inputs with nothing
 * carried between calls.
 */
package ch.datatrans.payment;

/* SHA-256 with its initial hash values and round constants stored XOR-masked. */
public final class Sha256Digest {
    public static final long[] ENCODED_INITIAL_HASH = {-84501687036131310L, -6290157327259397203L, -4191586600210624997L, -8405416864778474610L};
    public static final long[] ENCODED_ROUND_CONSTANTS = {-3003896733343505914L, 2385455903904644402L, -5941112033576683674L, 496995657181149250L, 5538731372441419158L, -5698274054190818476L, -1845225449451202711L, 1082599943525767139L, 8088822888457806097L, -7270021974475061413L, -5101733810603990467L, -4005242055997231539L, 929004985614344442L, 2655166129046329680L, 5925091955675133904L, -7921744747867877392L, -5517711313994332241L, -2740931089490646140L, -1022212549664838612L, 1520217078884190738L, 3919755584730530012L, 6237950846521423668L, 4992456068047364275L, 6977230084424287975L, -8250896503135368545L, -5507239328585262558L, -5925011988140438307L, -3510865967485580956L, -2281725633664350728L, 1158080803585582239L, 316610647334685308L, 3036428601401319013L};
    public final int[] roundKeys;

    public Sha256Digest() {
        long[] roundConstants = ENCODED_ROUND_CONSTANTS;
        long[] decoded = new long[roundConstants.length];
        for (int i = 0; i < roundConstants.length; i++) {
            decoded[i] = roundConstants[i] ^ 0x94da2c4e6a2de697L;
        }
        this.roundKeys = new int[64];
        // Long k gives roundKeys[2k] its high half and roundKeys[2k+1] its low half, so 32 longs
        // fill all 64 slots.
        for (int i2 = 0; i2 < roundConstants.length; i2++) {
            int index = i2 * 2;
            long value = decoded[i2];
            this.roundKeys[index] = (int) ((value >> 32) & 4294967295L);
            this.roundKeys[index + 1] = (int) (value & 4294967295L);
        }
    }

    public final byte[] digest(byte[] bArr) {
        long[] initialHashValues = ENCODED_INITIAL_HASH;
        long[] decoded = new long[initialHashValues.length];
        for (int i = 0; i < initialHashValues.length; i++) {
            decoded[i] = initialHashValues[i] ^ 0x94da2c4e6a2de697L;
        }
        // These are split into eight words the same way; a fresh array on each call keeps earlier
        // calls from affecting this one.
        int[] hashValues = {(int) ((decoded[0] >> 32) & 4294967295L), (int) (decoded[0] & 4294967295L), (int) ((decoded[1] >> 32) & 4294967295L), (int) (decoded[1] & 4294967295L), (int) ((decoded[2] >> 32) & 4294967295L), (int) (decoded[2] & 4294967295L), (int) ((decoded[3] >> 32) & 4294967295L), (int) (decoded[3] & 4294967295L)};
        // The int count of the smallest multiple of 64 bytes that fits the input, the 0x80 byte
        // and an 8-byte length: 3 bytes give 16 words, 55 give 16 and 56 give 32.
        int length = ((((bArr.length + 8) / 64) + 1) * 64) / 4;
        int[] messageSchedule = new int[length];
        int length2 = bArr.length;
        for (int i = 0; i < length2; i++) {
            // Packs bytes big-endian, with byte i going to word i/4 at shift 24 - 8*(i%4), so byte
            // 5 lands in word 1 at shift 16; masking with 255 keeps negative bytes from
            // sign-filling.
            messageSchedule[i / 4] = ((255 & bArr[i]) << (24 - ((i % 4) * 8))) | messageSchedule[i / 4];
        }
        // The 0x80 padding byte goes right after the input; with 3 bytes it lands in word 0 at
        // shift 0.
        messageSchedule[length2 / 4] = (128 << (24 - ((length2 % 4) * 8))) | messageSchedule[length2 / 4];
        // The input length in bits goes into the last word, and the word before it stays zero; 3
        // bytes store 24.
        messageSchedule[length - 1] = length2 * 8;
        int blockCount = length / 16;
        for (int block = 0; block < blockCount; block++) {
            int[] words = new int[16];
            for (int i = 0; i < 16; i++) {
                words[i] = messageSchedule[(block * 16) + i];
            }
            int[] schedule = new int[64];
            System.arraycopy(words, 0, schedule, 0, words.length);
            // Expands the 16 block words to 64 with the small sigma functions; int addition wraps
            // modulo 2^32, as the algorithm needs.
            for (int i = 16; i < 64; i++) {
                schedule[i] = schedule[i - 16] + (schedule[i - 15] >>> 3 ^ (rotateRight(schedule[i - 15], 7) ^ rotateRight(schedule[i - 15], 18))) + schedule[i - 7] + (schedule[i - 2] >>> 10 ^ (rotateRight(schedule[i - 2], 17) ^ rotateRight(schedule[i - 2], 19)));
            }
            int a = hashValues[0];
            int b = hashValues[1];
            int c = hashValues[2];
            int d = hashValues[3];
            int e = hashValues[4];
            int f = hashValues[5];
            int g = hashValues[6];
            int h = hashValues[7];
            for (int round = 0; round < 64; round++) {
                // t1 adds h, Sigma1 of e, the choose function of e, f and g, the round constant
                // and the schedule word; t2 adds Sigma0 of a and the majority of a, b and c.
                int t1 = h + (rotateRight(e, 6) ^ rotateRight(e, 11) ^ rotateRight(e, 25)) + ((e & f) ^ ((~e) & g)) + this.roundKeys[round] + schedule[round];
                int t2 = (rotateRight(a, 2) ^ rotateRight(a, 13) ^ rotateRight(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
                h = g;
                g = f;
                f = e;
                e = d + t1;
                d = c;
                c = b;
                b = a;
                a = t1 + t2;
            }
            // Adds the block's result into the running state, which carries over to the next
            // block.
            hashValues[0] += a;
            hashValues[1] += b;
            hashValues[2] += c;
            hashValues[3] += d;
            hashValues[4] += e;
            hashValues[5] += f;
            hashValues[6] += g;
            hashValues[7] += h;
        }
        byte[] digest = new byte[32];
        for (int i = 0; i < hashValues.length; i++) {
            digest[i * 4] = (byte) ((hashValues[i] >> 24) & 255);
            digest[(i * 4) + 1] = (byte) ((hashValues[i] >> 16) & 255);
            digest[(i * 4) + 2] = (byte) ((hashValues[i] >> 8) & 255);
            digest[(i * 4) + 3] = (byte) (hashValues[i] & 255);
        }
        return digest;
    }

    /**
     * The unsigned >>> keeps sign bits out, and the left shift brings the dropped bits back in at
     * the top; for example, rotateRight(1, 1) is 0x80000000.
     */
    public static int rotateRight(int i, int i2) {
        return (i >>> i2) | (i << (32 - i2));
    }
}
