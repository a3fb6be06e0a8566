"""Links the app's res with its AARs' res through Debian's aapt (v1) and writes the R classes.

Run by Maven in generate-sources, after copy-dependencies has put the AARs into target/aars:
unpacks each AAR (classes into target/classes, androidx.test's into target/test-classes),
rewrites the libraries' res into what aapt v1 reads, packages the resources, writes the app's R
and each library's R (from its R.txt, with the app's values), and Robolectric's test config.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base = sys.argv[1]
java_home = sys.argv[2]
target = os.path.join(base, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.galdator.fasting.tracker'
gen = os.path.join(target, 'generated-sources', 'r')


def framework_public():
    """Public framework names of API 29, by type: aapt refuses the rest."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/(\S+): flags=0x(\w+)', out):
        if int(m.group(3), 16) & 0x40000000:
            names.add((m.group(1), m.group(2)))
    return names


def qualifier_too_new(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in folder.split('-')[1:])


def rewrite_values(text, public, styleable_private):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # style items and references naming framework resources that API 29 lacks
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if ('attr', m.group(1)) in public else '', text)
    text = re.sub(r'\s*<item[^>]*>\s*@android:(\w+)/(\w+)\s*</item>',
                  lambda m: m.group(0) if (m.group(1), m.group(2)) in public else '', text)

    def fix_styleable(m):
        seen, out = set(), []
        for a in re.finditer(r'<attr\b([^>]*?)(/>|>.*?</attr>)', m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if name in seen:
                continue
            seen.add(name)
            s = a.group(0)
            if name.startswith('android:'):
                short = name[8:]
                if ('attr', short) in public:
                    s = re.sub(r'\s*format="[^"]*"', '', s, count=1)
                else:
                    styleable_private.add(short)
                    s = '<attr name="androidPrivate_%s"/>' % short
            out.append(s)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', fix_styleable, text, flags=re.S)
    return text


def rewrite_xml(text, public, extra_files, stem):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if ('attr', m.group(1)) in public else '', text)
    if '<aapt:attr' in text:
        text = extract_aapt_attrs(text, extra_files, stem)
    return text

AAPT = '{http://schemas.android.com/aapt}attr'
NAMESPACES = {'android': 'http://schemas.android.com/apk/res/android',
              'app': 'http://schemas.android.com/apk/res-auto',
              'aapt': 'http://schemas.android.com/aapt',
              'tools': 'http://schemas.android.com/tools'}


def extract_aapt_attrs(text, extra_files, stem):
    """Moves each inline <aapt:attr> into a file of its own, as aapt2 does, innermost first."""
    for prefix, uri in NAMESPACES.items():
        ET.register_namespace(prefix, uri)
    root = ET.fromstring(text)
    count = 0
    while True:
        found = [(parent, child) for parent in root.iter() for child in parent
                 if child.tag == AAPT and not any(c.tag == AAPT for c in child.iter() if c is not child)]
        if not found:
            break
        for parent, child in found:
            name = '%s__aapt_%d' % (stem, count)
            count += 1
            inner = list(child)[0]
            kind = 'color' if inner.tag == 'selector' else 'drawable'
            extra_files.append((kind, name, ET.tostring(inner, encoding='unicode')))
            attr = child.get('name')
            if ':' in attr:
                prefix, local = attr.split(':', 1)
                attr = '{%s}%s' % (NAMESPACES[prefix], local)
            parent.set(attr, '@%s/%s' % (kind, name))
            parent.remove(child)
    return ET.tostring(root, encoding='unicode')


def prepare_library_res(aar_dir, out_dir, public, macros):
    os.makedirs(out_dir, exist_ok=True)
    res = os.path.join(aar_dir, 'res')
    styleable_private = set()
    for folder in sorted(os.listdir(res)):
        if qualifier_too_new(folder):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            os.makedirs(os.path.join(out_dir, folder), exist_ok=True)
            dst = os.path.join(out_dir, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding='utf-8').read()
            for name, value in macros.items():
                text = text.replace('@macro/' + name, value)
            if folder.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = rewrite_values(text, public, styleable_private)
            else:
                extra = []
                text = rewrite_xml(text, public, extra, f[:-4])
                for kind, name, body in extra:
                    kdir = os.path.join(out_dir, kind)
                    os.makedirs(kdir, exist_ok=True)
                    open(os.path.join(kdir, name + '.xml'), 'w', encoding='utf-8').write(
                        '<?xml version="1.0" encoding="utf-8"?>\n' + body)
            open(dst, 'w', encoding='utf-8').write(text)
    if styleable_private:
        vdir = os.path.join(out_dir, 'values')
        os.makedirs(vdir, exist_ok=True)
        open(os.path.join(vdir, 'private_framework_attrs.xml'), 'w').write(
            '<resources>\n' + ''.join('<attr name="androidPrivate_%s" format="float"/>\n' % s
                                      for s in sorted(styleable_private)) + '</resources>\n')


def unpack_aars():
    """Returns [(package, res dir or None, R.txt or None)] of each AAR."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, 'aar', name)
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
            classes_dir = os.path.join(target, 'test-classes' if name.startswith(('monitor-', 'espresso-')) else 'classes')
            jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith('META-INF/')])
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, 'res')
        rtxt = os.path.join(out, 'R.txt')
        libs.append((name, package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def library_r(package, rtxt, app_symbols):
    lines, types = [], {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 4:
            continue
        kind, rtype, name = parts[0], parts[1], parts[2]
        value = app_symbols.get((rtype, name))
        if value is None:
            value = '{ }' if kind == 'int[]' else '0'
        types.setdefault(rtype, []).append('    public static %s %s = %s;' % (kind, name, value))
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(v)) for t, v in types.items())
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def native_stub():
    """Builds the stand-in native-lib (stubs/native) that SecurityKey loads."""
    out = os.path.join(target, 'native')
    os.makedirs(out, exist_ok=True)
    include = os.path.join(java_home, 'include')
    subprocess.run(['gcc', '-shared', '-fPIC', '-O2', '-I', include, '-I', os.path.join(include, 'linux'),
                    os.path.join(base, 'stubs', 'native', 'native-lib.c'),
                    '-o', os.path.join(out, 'libnative-lib.so')], check=True)


def main():
    native_stub()
    public = framework_public()
    libs = unpack_aars()
    lib_res_root = os.path.join(target, 'aar-res')
    macros = {}
    for name, package, res, rtxt in libs:
        for values in glob.glob(os.path.join(res or '/nonexistent', 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    res_dirs = []
    for name, package, res, rtxt in libs:
        if res:
            out = os.path.join(lib_res_root, name)
            if not os.path.isdir(out):
                prepare_library_res(os.path.dirname(res), out, public, macros)
            res_dirs.append(out)
    os.makedirs(gen, exist_ok=True)
    symbols = os.path.join(target, 'symbols')
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', apk, '--output-text-symbols', symbols,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    app_symbols = {}
    for line in open(os.path.join(symbols, 'R.txt')):
        parts = line.rstrip('\n').split(' ', 3)
        app_symbols[(parts[1], parts[2])] = parts[3]
    for name, package, res, rtxt in libs:
        if rtxt and package != APP_PACKAGE:
            library_r(package, rtxt, app_symbols)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' % (
            apk, os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), APP_PACKAGE))


main()
