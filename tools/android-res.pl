#!/usr/bin/perl
# Android resources for Debian's aapt (aapt1), run by tools/prepare-build.sh.
#
#   android-res.pl filter FRAMEWORK_ATTRS RESDIR...
#       Rewrites copies of library res/ folders in place so that aapt1, linked against the API 29
#       framework-res.apk, reads them: <id name=X/> becomes <item type="id">, aapt2 <macro>s are expanded,
#       fractions in <dimen> become <item type="dimen">, android: attributes of a declare-styleable lose their
#       format (aapt1 takes that for a second definition), and framework attributes newer than API 29 (listed
#       in no line of FRAMEWORK_ATTRS) are dropped (R generation below adds them back to the styleables).
#   android-res.pl ids RESDIR... > ids.xml
#       Declares every @+id of the folders as a value: aapt1 wants an id defined before a layout refers to it.
#   android-res.pl public JAVAFILE...
#       A public.xml that pins the ids of the hand-written library R classes (R$id.java, R$string.java...)
#       to their fixed values, so no generated id takes those numbers.
#   android-res.pl r APP_R_TXT SRCDIR SKIP_TYPES LIB_R_TXT:PACKAGE...
#       Writes SRCDIR/<package>/R.java for each library: the symbols of the library's R.txt, with the values
#       of the app's R.txt (aapt --output-text-symbols), as Gradle does. SKIP_TYPES, comma-separated
#       "package:type" pairs, names the classes that are hand-written (R$type.java) and so left out.
use strict;
use warnings;

sub slurp { my ($f) = @_; open my $h, '<', $f or die "$f: $!"; local $/; my $t = <$h>; close $h; $t }
sub spew { my ($f, $t) = @_; open my $h, '>', $f or die "$f: $!"; print $h $t; close $h }
sub xmlfiles { my @f; for my $d (@_) { push @f, split /\n/, `find '$d' -name '*.xml'` } @f }

my $mode = shift @ARGV // '';
if ($mode eq 'filter') {
    my %fw = map { chomp; ($_ => 1) } split /\n/, slurp(shift @ARGV);
    my @files = xmlfiles(@ARGV);
    my %macro;
    for my $f (@files) { my $t = slurp($f); $macro{$1} = $2 while $t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
    my $new = sub { !$fw{$_[0]} };    # a framework attribute that API 29 lacks
    for my $f (@files) {
        my $t = slurp($f); my $o = $t;
        $t =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
        $t =~ s/[ \t]*<macro name="[^"]+">[^<]*<\/macro>\n?//g;
        $t =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : die "$f: no macro $1\n"/ge;
        $t =~ s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
        $t =~ s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
        $t =~ s/<attr name="android:(\w+)"\s*\/>/$new->($1) ? '' : $&/ge;
        $t =~ s/[ \t]*<item name="android:(\w+)">[^<]*<\/item>\n?/$new->($1) ? '' : $&/ge;
        $t =~ s/\s+android:(\w+)="[^"]*"/$new->($1) ? '' : $&/ge;
        spew($f, $t) if $t ne $o;
    }
} elsif ($mode eq 'ids') {
    my %id;
    for my $f (xmlfiles(@ARGV)) { my $t = slurp($f); $id{$1} = 1 while $t =~ /\@\+id\/([A-Za-z0-9_]+)/g }
    print qq{<?xml version="1.0" encoding="utf-8"?>\n<resources>\n};
    print qq{    <item type="id" name="$_"/>\n} for sort keys %id;
    print "</resources>\n";
} elsif ($mode eq 'public') {
    print qq{<?xml version="1.0" encoding="utf-8"?>\n<resources>\n};
    for my $f (@ARGV) {
        my ($type) = $f =~ /R\$(\w+)\.java$/ or next;
        my $t = slurp($f);
        while ($t =~ /public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/g) {
            my ($name, $v) = ($1, $2);
            printf qq{    <public type="%s" name="%s" id="0x%08x"/>\n}, $type, $name, $v =~ /^0x/i ? hex($v) : $v;
        }
    }
    print "</resources>\n";
} elsif ($mode eq 'r') {
    my ($apptxt, $srcdir, $skip, @libs) = @ARGV;
    my %skip = map { ($_ => 1) } split /,/, $skip;
    my (%int, %arr);    # "type name" -> value; styleable name -> [ids]
    for (split /\n/, slurp($apptxt)) {
        if (/^int (\w+) (\w+) (\S+)$/) { $int{"$1 $2"} = $3 }
        elsif (/^int\[\] styleable (\w+) \{ ?(.*?) ?\}$/) { $arr{$1} = [map { hex } split /, */, $2] }
    }
    # Framework attributes that the filter dropped from a styleable come back here, with the ids that the
    # library's R.txt gives them; the styleable stays sorted by id, as obtainStyledAttributes needs.
    my (%libtxt, %addback);
    for my $lib (@libs) {
        my ($txt) = split /:/, $lib;
        my $t = slurp($txt); $libtxt{$txt} = $t;
        my %la; $la{$1} = [map { hex } split /, */, $2] while $t =~ /^int\[\] styleable (\w+) \{ ?(.*?) ?\}$/mg;
        while ($t =~ /^int styleable ((\w+?)_android_\w+) (\d+)$/mg) {
            my ($field, $s, $i) = ($1, $2, $3);
            next if defined $int{"styleable $field"} or !$arr{$s} or !$la{$s} or !$la{$s}[$i];
            $addback{$s}{$field} = $la{$s}[$i];
        }
    }
    for my $s (keys %addback) {
        my @old = @{ $arr{$s} };
        my %f2id;    # index field -> attribute id
        for my $k (keys %int) {
            my ($f) = $k =~ /^styleable (\Q$s\E_\w+)$/ or next;
            $f2id{$f} = $old[$int{$k}] if $int{$k} =~ /^\d+$/ and $int{$k} < @old;
        }
        %f2id = (%f2id, %{ $addback{$s} });
        my @new = sort { $a <=> $b } (@old, values %{ $addback{$s} });
        my %pos = map { ($new[$_] => $_) } 0 .. $#new;
        $arr{$s} = \@new;
        $int{"styleable $_"} = $pos{$f2id{$_}} for keys %f2id;
    }
    my %sym;    # package -> type -> name -> 1
    for my $lib (@libs) {
        my ($txt, $pkg) = split /:/, $lib;
        while ($libtxt{$txt} =~ /^int(\[\])? (\w+) (\w+) /mg) {
            next if $skip{"$pkg:$2"};
            $sym{$pkg}{$2}{$3} = 1;
        }
    }
    my $missing = 0;
    for my $pkg (sort keys %sym) {
        my $java = "package $pkg;\n\n/** Generated by tools/android-res.pl from the library's R.txt and the app's resource ids. */\n"
            . "public final class R {\n    private R() {}\n";
        for my $type (sort keys %{ $sym{$pkg} }) {
            my $body = '';
            for my $name (sort keys %{ $sym{$pkg}{$type} }) {
                if ($type eq 'styleable' && $arr{$name} && !defined $int{"styleable $name"}) {
                    $body .= "        public static final int[] $name = { " . join(', ', map { sprintf '0x%08x', $_ } @{ $arr{$name} }) . " };\n";
                } elsif (defined $int{"$type $name"}) {
                    $body .= "        public static int $name = " . $int{"$type $name"} . ";\n";
                } else {
                    $missing++;
                }
            }
            $java .= "    public static final class $type {\n        private $type() {}\n$body    }\n" if $body;
        }
        $java .= "}\n";
        (my $dir = "$srcdir/$pkg") =~ s/\./\//g;
        system('mkdir', '-p', $dir) == 0 or die;
        spew("$dir/R.java", $java);
    }
    print STDERR "android-res.pl: $missing library R symbols have no resource in the app (left out)\n" if $missing;
} else {
    die "usage: android-res.pl filter|ids|public|r ...\n";
}
