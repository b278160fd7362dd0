// The Android part of the Maven build, run by gmavenplus in generate-sources:
// 1. unpacks every AAR dependency under target/aar and puts its classes.jar (and libs/*.jar)
//    on the compile and test class path in place of the .aar;
// 2. compiles the AARs' res/ and src/main/res with aapt2 and links them against the platform's
//    framework-res.apk into target/res/resources.ap_ and R.java for the app and each library
//    package, with the resource ids that the code writes as numbers pinned (stable ids); the
//    generated R and stubs/libraries (stand-ins for outside code) join the compile source roots;
// 3. writes com/android/tools/test_config.properties so that Robolectric finds the manifest,
//    the linked resources and the assets.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def framework = new File('/usr/share/android-framework-res/framework-res.apk')
def appPackage = 'com.solvolix.main'
// Packages whose R the code imports besides the manifest package.
def codePackages = ['com.minolor.main', 'com.solvolix.lib_adapter', 'com.jaredrummler.android.colorpicker']

def unzip = { File zip, File dir ->
    def z = new java.util.zip.ZipFile(zip)
    try {
        z.entries().each { e ->
            def f = new File(dir, e.name)
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
        }
    } finally { z.close() }
}
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.join(' ')}\n${out}")
}

// 1. AARs onto the class path. An AAR still built against the old support library
// (android.support.*) is first rewritten to AndroidX by Jetifier, as the Android build does.
def jetifier = Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null)
def classpathHandler = new DefaultArtifactHandler('aar')
classpathHandler.addedToClasspath = true
classpathHandler.language = 'java'
def libraries = []
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        def jetified = new File(target, "aar/${a.groupId}_${a.artifactId}.aar")
        if (!a.groupId.startsWith('androidx.')) {
            jetifier.transform2([new FileMapping(a.file, jetified)] as Set, false, true)
        }
        unzip(jetified.exists() ? jetified : a.file, dir)
        jetified.delete()
        stamp.text = a.file.name
    }
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    libraries << [name: "${a.groupId}_${a.artifactId}", dir: dir, pkg: pkg]
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}-${jar.name - '.jar'}", a.version, a.scope, 'jar', null, classpathHandler)
        extra.file = jar
        extraJars << extra
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = classpathHandler
}
project.artifacts.addAll(extraJars)

// 2. Resources.
def resDir = new File(target, 'res')
def flatDir = new File(resDir, 'flat')
flatDir.mkdirs()
def overlays = []
libraries.each { lib ->
    def res = new File(lib.dir, 'res')
    if (!res.directory || !res.list()) return
    def flat = new File(flatDir, "${lib.name}.zip")
    if (!flat.exists() || flat.lastModified() < new File(lib.dir, '.unpacked').lastModified()) {
        // Folders for API 30 and up name platform attributes that the API 29 framework-res.apk,
        // the newest that this aapt2 reads, lacks: they are left out of the link.
        def newer = res.listFiles().findAll { (it.name =~ /-v(\d+)/).find() && ((it.name =~ /-v(\d+)/)[0][1] as int) > 29 }
        if (newer) {
            def kept = new File(lib.dir, 'res-api29')
            kept.deleteDir()
            res.eachDir { d -> if (!(d in newer)) { new File(kept, d.name).mkdirs(); d.eachFile { f -> java.nio.file.Files.copy(f.toPath(), new File(kept, "${d.name}/${f.name}").toPath()) } } }
            res = kept
        }
        run(['aapt2', 'compile', '--dir', res, '-o', flat])
    }
    overlays << flat
}
def appRes = new File(base, 'src/main/res')
if (appRes.directory) {
    def flat = new File(flatDir, 'app.zip')
    flat.delete()
    run(['aapt2', 'compile', '--dir', appRes, '-o', flat])
    overlays << flat
}

// Ids the code writes as numbers: strings and drawables as R$string.java and R$drawable.java
// give them, the other types as build/stable-ids.txt lists them.
def stableIds = new File(resDir, 'stable-ids.txt')
def pinned = new StringBuilder()
['string', 'drawable'].each { type ->
    def source = new File(base, "src/main/java/com/solvolix/main/R\$${type}.java")
    (source.text =~ /public static final int (\w+) = (0x\p{XDigit}+|\d+);/).each { m ->
        pinned << "${appPackage}:${type}/${m[1]} = 0x${Integer.toHexString(Integer.decode(m[2]))}\n"
    }
}
new File(base, 'build/stable-ids.txt').eachLine { line ->
    if (line.trim() && !line.startsWith('#')) pinned << "${appPackage}:${line.trim()}\n"
}
stableIds.text = pinned.toString()

def generated = new File(target, 'generated-sources/r')
generated.deleteDir()
generated.mkdirs()
def apk = new File(resDir, 'resources.ap_')
def packages = (libraries.collect { it.pkg } + codePackages).unique() - appPackage
def link = ['aapt2', 'link', '-I', framework, '--manifest', new File(base, 'src/main/AndroidManifest.xml'),
            '-o', apk, '--java', generated, '--auto-add-overlay', '--stable-ids', stableIds,
            '--extra-packages', packages.join(':')]
def assets = new File(base, 'src/main/assets')
if (assets.directory) link += ['-A', assets]
overlays.each { link += ['-R', it] }
run(link)
project.addCompileSourceRoot(generated.path)
// Stand-ins for outside code that is not served or can't load on the JVM (see README).
project.addCompileSourceRoot(new File(base, 'stubs/libraries').path)
// The stand-in server for the backend and the book sites runs beside the app: tests and the
// README's commands start it, so it is built with the tests.
project.addTestCompileSourceRoot(new File(base, 'stubs/server').path)

// 3. Robolectric's view of the app.
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml')}
android_merged_resources=${appRes}
android_merged_assets=${assets}
android_resource_apk=${apk}
android_custom_package=${appPackage}
"""
