#!/usr/bin/env python3
"""Does the Android build's part that Maven can't: puts each AAR's classes on the class path
(main ones into target/classes, test-only ones into target/test-classes), runs Debian's aapt over
the app's res/ and every AAR's res/ (R for the app and each library package, and the resources
.ap_), and writes the test_config.properties through which Robolectric loads them.
Run by exec-maven-plugin in generate-sources, after dependency:build-classpath wrote the AAR lists."""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.ixlevex.dreamjournal'


def aar_list(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack(aar, into):
    """Extracts the AAR under target/aars and its jars into the class folder; returns its folder."""
    folder = os.path.join(TARGET, 'aars', os.path.basename(aar)[:-4])
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
    jars = [os.path.join(folder, 'classes.jar')]
    libs = os.path.join(folder, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(into, [n for n in z.namelist() if not n.startswith('META-INF/')])
    return folder


def main():
    if not shutil.which('aapt') or not os.path.isfile(FRAMEWORK):
        subprocess.run(['apt-get', 'update', '-qq'], check=True)
        subprocess.run(['apt-get', 'install', '-y', '-qq', 'aapt', 'android-framework-res'], check=True)
    main_aars = aar_list('aars-main.txt')
    test_aars = [a for a in aar_list('aars-test.txt') if a not in main_aars]
    res_dirs, packages = [], []
    for aar in main_aars:
        folder = unpack(aar, os.path.join(TARGET, 'classes'))
        with open(os.path.join(folder, 'AndroidManifest.xml')) as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        if os.path.isdir(os.path.join(folder, 'res')):
            res_dirs += ['-S', os.path.join(folder, 'res')]
    for aar in test_aars:
        unpack(aar, os.path.join(TARGET, 'test-classes'))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(TARGET, 'resources.ap_')
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', manifest, '-S', os.path.join(BASE, 'src', 'main', 'res')] + res_dirs +
                   ['-A', os.path.join(BASE, 'src', 'main', 'assets'), '-I', FRAMEWORK, '-J', gen,
                    '--custom-package', PACKAGE, '--extra-packages',
                    ':'.join(p for p in dict.fromkeys(packages) if p != PACKAGE), '-F', apk],
                   check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, PACKAGE))


if __name__ == '__main__':
    sys.exit(main())
