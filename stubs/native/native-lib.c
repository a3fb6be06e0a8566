/* Stand-in for the app's native-lib: the two values it holds are made at random when it loads,
 * so that SecurityKey's encryption runs and nothing hidden is guessed. */
#include <jni.h>
#include <stdlib.h>
#include <time.h>

static char password[17];
static char secret[17];

static void fill(char *out, int length) {
    static const char alphabet[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    for (int i = 0; i < length; i++) {
        out[i] = alphabet[rand() % (sizeof(alphabet) - 1)];
    }
    out[length] = '\0';
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    srand((unsigned) time(NULL) ^ (unsigned) (size_t) &password);
    fill(password, 16);
    fill(secret, 16);
    return JNI_VERSION_1_6;
}

JNIEXPORT jstring JNICALL
Java_com_galdator_fasting_tracker_utility_SecurityKey_stringSystemFile(JNIEnv *env, jclass type) {
    return (*env)->NewStringUTF(env, password);
}

JNIEXPORT jstring JNICALL
Java_com_galdator_fasting_tracker_utility_SecurityKey_secretKey(JNIEnv *env, jclass type) {
    return (*env)->NewStringUTF(env, secret);
}
