#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml from the code: each ViewBinding class gives its layout's root and views;
findViewById lookups in the classes that inflate a layout add the views that no binding names.
Run from the project root: python3 tools/gen-layouts.py"""
import os, re, glob, collections, zipfile

SRC = 'src/main/java'
OUT = 'src/main/res/layout'
PLAIN = ('android.widget.', 'android.view.', 'android.webkit.')
LIST = re.compile(r'(Recycler|List|Grid|Web|Video|Player)View$|ViewPager\d?$|Pager(View)?$')
HELPER = {'Guideline', 'Group', 'Barrier', 'Flow'}  # ConstraintLayout helpers: direct children of the root
TEXTED = {'TextView', 'Button', 'CheckBox', 'RadioButton'}
# roots that scroll or frame their content: the views go in a plain LinearLayout in them, never a ScrollView
ONE_CHILD = {'ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView',
             'androidx.swiperefreshlayout.widget.SwipeRefreshLayout', 'androidx.cardview.widget.CardView'}

# Hand-made facts the code shows but neither a binding nor a findViewById says (see the report).
# NEST: layout -> {container id ('.' = the root itself): ids placed inside it}; '.' also serves views whose
# LayoutParams the code casts to the root's class, and a first child that the code takes by getChildAt(0)
NEST = {'mst_app_pre_class_item_flow_word': {'.': 'spaceLeft tvText spaceRight'},
        'mst_app_enter_info_frg_select_time': {'.': 'scrollView'},
        'mst_app_layout_repeat_progress': {'.': 'vThumb vClickFlagLeft vClickFlagRight'},
        'mst_app_frg_data': {'.': 'vArea'},
        'fragment_practice_record': {'.': 'me_refresh'},
        'wk_activity_teacher_main_item': {'.': 'cardView'},
        'yx_study_act_talkin_course_info': {
            'root': 'flBg flContent', 'flBg': 'vBgMask sdvBgPic imavShare',
            'flContent': 'tvAuthor tvChineseContent tvEnglishContent tvDay tvMonthYear scoreBar tvScore tvScoreTip '
                         'tvLastLearningTime tvRecordingTimes tvTotalLearningDuration clMessage vNewUser vSubCourse '
                         'vWorkRecord vClass llCourse llSubCourse'}}
# layouts of binding classes the code names but nobody has written yet: root, then id:class from the callers' use
# (android.widget classes by simple name; View where the callers show no class)
MISSING = '''
dia_logout LinearLayout btnUpdateNow:Button
layout_bottom_tab LinearLayout
mst_app_oral_test_item_small_title LinearLayout tvSmallTitle:TextView tvCountdown:TextView imavClose:ImageView
mst_app_classroom_frg_play_video FrameLayout videoView:com.kk.taurus.playerbase.widget.BaseVideoView
mst_app_classroom_frg_record_result LinearLayout tvScore:TextView tvSentence:TextView
mst_app_classroom_frg_round_image_rotate FrameLayout sdvPic:com.facebook.drawee.view.SimpleDraweeView
mst_app_classroom_frg_sentence_study LinearLayout title:org.galrodex.app.lib.widget.classroom.ClassroomTitleLayout
 playCount1:View playCount3:View progressLayout:View frgContainerView4RecordResult:androidx.fragment.app.FragmentContainerView
mst_app_oral_test_layout_play_voice_bar FrameLayout animationView:org.galrodex.app.lib.widget.oraltest.PlayVoiceBarAnimationView
 imavPlayIcon:ImageView progressBar:com.qmuiteam.qmui.widget.QMUIProgressBar
 shadeView:org.galrodex.app.lib.widget.oraltest.PlayVoiceBarShadeView vDisable:View
mst_app_pre_class_item_answer LinearLayout tvNum:TextView tvText:TextView etContent:EditText
mst_app_pre_class_item_choose LinearLayout tvNum:TextView tvText:TextView llOptions:LinearLayout
mst_app_pre_class_item_choose_item merge imavCheck:ImageView tvText:TextView
mst_app_pre_class_item_fill LinearLayout tvNum:TextView dragFlowLayoutWaitFill:com.heaven7.android.dragflowlayout.DragFlowLayout
 dragFlowLayoutOptions:com.heaven7.android.dragflowlayout.DragFlowLayout
mst_app_pre_class_item_info LinearLayout tv1:TextView tv2:TextView
mst_app_soundmark_act_lesson_section_check_result LinearLayout imavClose:ImageView linearLayout:LinearLayout
mst_app_soundmark_act_lesson_section_study FrameLayout imavClose:ImageView viewPager2:androidx.viewpager2.widget.ViewPager2
 frgContainerView:androidx.fragment.app.FragmentContainerView
mst_app_soundmark_frg_lesson_section_study LinearLayout tvContent:TextView tvScore:TextView imavPlayVoice:ImageView
 imavBtnRecordAudio:ImageButton recordVoiceAnimView:org.galrodex.app.lib.widget.RecordVoiceAnimView
mst_app_soundmark_item_lesson_section_result LinearLayout tvSort:TextView tvAllSentenceText:TextView tvScore:TextView
 imavPlayBtn:ImageView seekBar:SeekBar
mst_app_soundmark_item_lesson_section_result_no_data LinearLayout tvSort:TextView
mst_app_soundmark_lesson LinearLayout imavBack:ImageView lessonLayout:org.galrodex.app.lib.ui.course.lesson.SingleLessonLayout
soundmark_activity_help LinearLayout imavBack:ImageView tvTitle:TextView webView:WebView
'''
# a class the code casts to where the (unused) binding names a superclass
TYPE = {'fr_student_splash_activity:imavBg': 'com.facebook.drawee.view.SimpleDraweeView'}
# the layout a ViewStub inflates
STUB = {'viewExitTip': 'mst_app_layout_exit_tip', 'call_incoming_import': 'call_incoming'}
# layouts without a binding: root class, where the code shows it (else LinearLayout)
ROOT = {'mst_app_pre_class_item_flow_word': 'androidx.constraintlayout.widget.ConstraintLayout', 'yx_study_item_flow_word': 'TextView'}
# lookups in classes that inflate several layouts (or none): 'Class' or 'Class:id' -> layouts
OWNER = {'SHomeworkCollectionViewHolder': 'homework_s_collection_item',
         'StudentListFragment': 'fragment_student_list',
         'ImageListActivity': 'custom_pic_full_screen_dialog',
         'UnitItem': 'soundmark_item_unit_content',
         'CourseTestResultActivity': 'soundmark_item_course_test_result_comment',
         'Result2Fragment': 'soundmark_item_course_test_result_comment',
         'UnitStudyContent2Fragment': 'soundmark_layout_study_card_enable soundmark_layout_study_card_enable_data',
         'AllTeacherFragment': 'fragment_all_teacher',
         'TalkinCourseInfoActivity': 'yx_study_act_talkin_course_info',
         'RolePlayVoiceUploadFragmentDialog': 'yx_study_item_dialog_upload_voice',
         'ChooseSubjectLayout': 'yx_study_item_choose_option',
         'SentenceChoiceSubjectLayout': 'yx_study_item_choose_option',
         'WordChoiceSubjectLayout': 'yx_study_item_choose_option',
         'WordChoiceSubjectLayout:imavPlayAllVoice': 'yx_study_item_result_word_choice_subject',
         'WordChoiceSubjectLayout:llOptions': 'yx_study_item_result_word_choice_subject',
         'EaseGroupDetailsActivity': 'em_activity_group_details',
         'PreClassAdapter:tvText': 'mst_app_pre_class_item_flow_word',
         'PreClassAdapter:spaceLeft': 'mst_app_pre_class_item_flow_word',
         'PreClassAdapter:spaceRight': 'mst_app_pre_class_item_flow_word',
         'EaseGroupDetailsActivity:iv_avatar': 'em_grid',
         'EaseGroupDetailsActivity:tv_name': 'em_grid'}


JAR = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))[0]
FRAMEWORK = set(re.findall(r'android/(?:widget|view|webkit)/([A-Z]\w*)\.class', ' '.join(zipfile.ZipFile(JAR).namelist())))


def read(path):
    text = open(path, encoding='utf-8').read()
    return re.sub(r'//[^\n]*|/\*.*?\*/', '', re.sub(r'"(\\.|[^"\\\n])*"', '""', text), flags=re.S)


def imports(text):
    imp = {m.group(1).rsplit('.', 1)[1]: m.group(1) for m in re.finditer(r'^import\s+([\w.]+)\s*;?\s*$', text, re.M)}
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M).group(1)
    return imp, pkg


def resolve(t, ctx):
    """The XML tag for a Java/Kotlin type name."""
    imp, pkg = ctx
    t = re.sub(r'<.*>|\?$', '', t)
    if '.' in t:
        return t[len(t.rsplit('.', 1)[0]) + 1:] if t.startswith(PLAIN) else t
    full = imp.get(t, t if t in FRAMEWORK else pkg + '.' + t)
    return full[full.rindex('.') + 1:] if full.startswith(PLAIN) else full


def camel(i):
    head, *rest = i.split('_')
    return head + ''.join(p[:1].upper() + p[1:] for p in rest)


L = {}  # layout -> root class, root id, merge flag, views: id -> [class, included layout]
conflicts = []


def layout(name):
    return L.setdefault(name, dict(root=None, root_id=None, merge=False, views=collections.OrderedDict()))


def add_view(name, vid, tag, include=None, where=None):
    """A binding's view (where=None) keeps its class; a lookup elsewhere may only make a plain View specific."""
    lay = layout(name)
    old = lay['root'] if vid == lay['root_id'] else lay['views'].get(vid, [None])[0]
    if old is None or old == 'View' and (name, vid) not in BOUND:
        lay['views'][vid] = [TYPE.get(name + ':' + vid, tag), include]
    elif old != tag and tag not in ('View', 'FrameLayout'):
        conflicts.append('%s: %s is %s, %s says %s' % (name, vid, old, where, tag))
    if where is None:
        BOUND.add((name, vid))


BOUND = set()
ALL_IDS = set()
for path in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
    ALL_IDS |= set(re.findall(r'R\.id\.(\w+)', open(path, encoding='utf-8').read()))

# --- 1. the binding classes ---------------------------------------------------------------------------------------
LOOKUP = re.compile(r'([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:ViewBindings\.findChildViewById\s*\(\s*\w+\s*,'
                    r'|\w+\.findViewById\s*\()\s*(id|R\.id\.\w+)\s*\)'
                    r'|\bid\s*=\s*R\.id\.(\w+)'
                    r'|([\w.]+)\s+(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*rootView\s*;'
                    r'|(\w+Binding)\s+\w+\s*=\s*\w+Binding\.bind\(\s*(\w+)\s*\)')
bindings = {}  # file -> dict
for path in glob.glob(SRC + '/**/databinding/*Binding.java', recursive=True):
    text = read(path)
    if 'implements ViewBinding' not in text:
        continue
    ctx = imports(text)
    body = text[re.search(r'static\s+\w+\s+bind\s*\(', text).end():]
    views, cur, nested, root_id = collections.OrderedDict(), None, {}, None
    for m in LOOKUP.finditer(body):
        if m.group(4):
            cur = m.group(4)
        elif m.group(2):
            vid = cur if m.group(3) == 'id' else m.group(3)[5:]
            views[m.group(2)] = [vid, resolve(m.group(1), ctx), None]
        elif m.group(6):
            root_id = m.group(6)
        else:
            nested[m.group(8)] = m.group(7)
    if set(re.findall(r'R\.id\.(\w+)', body)) != {v[0] for v in views.values()}:
        print('check', path)
    bindings[path] = dict(ctx=ctx, views=views, nested=nested, root_id=root_id,
                          layout=re.search(r'R\.layout\.(\w+)', text).group(1),
                          merge=bool(re.search(r'inflate\(\s*R\.layout\.\w+\s*,\s*\w+\s*\)', text)),
                          root=resolve(re.search(r'public\s+(?:@\w+\s+)?([\w.]+)\s+getRoot\(', text).group(1), ctx))
by_name = collections.defaultdict(list)
for path, b in bindings.items():
    by_name[os.path.basename(path)[:-5]].append(path)


def snake(name):  # the layout of a binding class not written yet
    return re.sub(r'(?<!^)([A-Z]+|[0-9]+)', r'_\1', name[:-7]).lower()


def binding_layout(name, ctx):
    """The layout of the binding class a file names, by its import or package."""
    full = ctx[0].get(name, ctx[1] + '.' + name).replace('.', '/') + '.java'
    paths = [p for p in by_name.get(name, []) if p.endswith(full)] or by_name.get(name, [])
    return {bindings[p]['layout'] for p in paths}


for path, b in sorted(bindings.items()):
    lay = layout(b['layout'])
    lay['root'], lay['merge'] = b['root'], b['merge']
    if b['root_id']:
        ids = sorted((i for i in ALL_IDS if camel(i) == b['root_id']), key=lambda i: (i != b['root_id'], i))
        snaky = any('_' in v[0] for v in b['views'].values())
        lay['root_id'] = ids[0] if ids else re.sub(r'([A-Z])', lambda m: '_' + m.group(1).lower(), b['root_id']) \
            if snaky else b['root_id']
    for var, (vid, tag, _) in b['views'].items():
        inc = b['nested'].get(var)
        add_view(b['layout'], vid, tag, inc and min(binding_layout(inc, b['ctx']) or [snake(inc)]))

for line in re.sub(r'\n ', ' ', MISSING).strip().splitlines():
    name, root, *views = line.split()
    layout(name).update(root=None if root == 'merge' else root, merge=root == 'merge')
    for v in views:
        add_view(name, *v.split(':'))

# --- 2. lookups in the other classes ------------------------------------------------------------------------------
FIND = re.compile(r'(?:(?:this\.)?\b([A-Za-z_]\w*)\s*(?::\s*([A-Za-z][\w.]*)\??\s*)?=\s*)?(?:\(\s*((?:[a-z]\w*\.)*[A-Z][\w.]*)\s*\)\s*)?'
                  r'(?:[\w.]+(?:\(\))?\s*\.\s*)?(?:findViewById|getView|\$)\s*(?:<\s*([\w.]+)\s*>)?\s*'
                  r'\(\s*(?:\w+\s*,\s*)?R\.id\.(\w+)\s*\)(?:\s*as\??\s*([\w.]+))?')
sources = {}
for path in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
    if '/databinding/' in path:
        continue
    text = read(path)
    ctx = imports(text)
    layouts = set(re.findall(r'R\.layout\.(\w+)', text))
    for name in set(re.findall(r'\b(\w+Binding)\b', text)):
        layouts |= binding_layout(name, ctx) or {snake(name)} & set(L)
    finds = []
    for m in FIND.finditer(text):
        var, ktype, cast, generic, vid, as_type = m.groups()
        t = as_type or cast or generic or ktype
        if not t and var:
            decl = [d for d in re.finditer(r'\b' + var + r'\s*:\s*([\w.]+)' if path.endswith('.kt') else
                                           r'\b((?:[a-z]\w*\.)*[A-Z][\w.]*)(?:<[^>]*>)?\s+' + var + r'\s*[;=,)]', text)]
            before = [d for d in decl if d.start() < m.start()]  # the nearest declaration above, else a field below
            t = (before or decl)[-1 if before else 0].group(1) if decl else None
        finds.append((vid, resolve(t, ctx) if t else 'View'))
    finds += [(vid, 'FrameLayout') for vid in re.findall(r'(?:\.add|\.replace|loadRootFragment)\s*\(\s*R\.id\.(\w+)\s*,', text)]
    for args in re.findall(r'bindClickListenerOnViews\s*\(([^;]*)', text):
        finds += [(vid, 'View') for vid in re.findall(r'R\.id\.(\w+)', args)]
    if layouts or finds:
        sources[path] = dict(layouts=layouts, finds=finds, text=text, cls=os.path.basename(path).split('.')[0])
for path, s in sources.items():
    if s['finds'] and not s['layouts']:  # view holders and helpers: the layouts of the classes that use them
        s['layouts'] = set().union(*[o['layouts'] for o in sources.values()
                                     if re.search(r'\b%s\b' % s['cls'], o['text'])])


def contains(name, vid):
    lay = layout(name)
    return vid == lay['root_id'] or vid in lay['views'] or any(inc and contains(inc, vid) for _, inc in lay['views'].values())


unplaced = []
for path, s in sorted(sources.items()):
    for vid, tag in s['finds']:
        has = [l for l in s['layouts'] if contains(l, vid)]
        owner = OWNER.get(s['cls'] + ':' + vid, '').split() or has or OWNER.get(s['cls'], '').split()
        target = owner or (list(s['layouts']) if len(s['layouts']) == 1 else [])
        for l in target:
            add_view(l, vid, tag, None, path)
        if not target:
            unplaced.append('%s: %s %s in %s' % (path[len(SRC) + 1:], tag, vid, sorted(s['layouts'])))

# --- 3. the XML ----------------------------------------------------------------------------------------------------
TEXT_SET = set()  # names of views whose text the code sets, and the ids a file looks such a name up by
for s in sources.values():
    names = {n for pair in re.findall(r'(\w+)\s*[?!]*\.\s*(?:setText\s*\(|text\s*=[^=])|setText\s*\(\s*R\.id\.(\w+)',
                                      s['text']) for n in pair}
    TEXT_SET |= names | {m.group(5) for m in FIND.finditer(s['text']) if m.group(1) in names}
NS = ' xmlns:android="http://schemas.android.com/apk/res/android"'


def label(vid):
    words = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', vid).replace('_', ' ').lower().split()
    words = words[1:] if len(words) > 1 and words[0] in ('tv', 'txt', 'text', 'bt', 'btn', 'cb', 'rb', 'chb') else words
    return ' '.join(words).capitalize()


def element(tag, attrs, children, indent):
    pad = '    ' * indent
    head = pad + '<' + tag + (NS if indent == 0 else '') + ''.join(' android:%s="%s"' % a for a in attrs)
    head = head.replace(' android:layout="', ' layout="')
    if not children:
        return head + ' />\n'
    return head + '>\n' + ''.join(children) + pad + '</' + tag + '>\n'


def box(tag, kids, indent, attrs):
    """A container holding kids: stacked in it if it is a LinearLayout, else in a vertical LinearLayout inside it."""
    if not kids:
        return element(tag, attrs, [], indent)
    if len(kids) == 1 and tag != 'LinearLayout':
        return element(tag, attrs, [kids[0](indent + 1)], indent)
    if tag == 'LinearLayout':
        return element(tag, attrs + [('orientation', 'vertical')], [k(indent + 1) for k in kids], indent)
    inner = box('LinearLayout', kids, indent + 1, [('layout_width', 'match_parent'), ('layout_height', 'wrap_content')])
    return element(tag, attrs, [inner], indent)


def write(name, lay):
    views, root = lay['views'], lay['root'] or ROOT.get(name, 'LinearLayout')
    nest = {k: v.split() for k, v in NEST.get(name, {}).items()}
    inside = {vid: parent for parent, ids in nest.items() for vid in ids}
    for vid, (tag, _) in views.items():
        if vid not in inside and (tag.rsplit('.', 1)[-1] in HELPER and 'onstraint' in root or root.endswith('DrawerLayout')
                                  and 'drawer' in vid.lower() or root.endswith('SwipeMenuLayout') and vid.startswith('sm')):
            inside[vid] = '.'
        elif vid not in inside and root.endswith('SwipeMenuLayout'):
            inside[vid] = 'smContentView'
    refresh = [v for v, (t, inc) in views.items() if re.search(r'SwipeRefreshLayout|CustomRefresh', t) and not inc]
    lists = [v for v, (t, inc) in views.items() if LIST.search(t) and v not in inside and not inc]
    if len(refresh) == 1 and len(lists) == 1 and refresh[0] not in inside.values():  # the list it refreshes
        inside[lists[0]] = refresh[0]

    def node(vid):
        tag, inc = views[vid]
        if inc:
            return lambda i: element('include', [('id', '@+id/' + vid), ('layout', '@layout/' + inc)], [], i)
        attrs = [('id', '@+id/' + vid), ('layout_width', 'match_parent'),
                 ('layout_height', '200dp' if LIST.search(tag) else 'wrap_content')]
        if tag in TEXTED and vid not in TEXT_SET and camel(vid) not in TEXT_SET:
            attrs.append(('text', label(vid)))
        if tag == 'ViewStub':
            attrs.append(('layout', '@layout/' + STUB[vid]))
        if inside.get(vid) == '.' and root.endswith('DrawerLayout'):
            attrs.append(('layout_gravity', 'start'))
        kids = [node(k) for k in views if inside.get(k) == vid]
        return lambda i: box(tag, kids, i, attrs)

    direct = [node(v) for v in views if inside.get(v) == '.']
    rest = [node(v) for v in views if v not in inside]
    if lay['merge'] or len(rest) < 2 and not direct:
        direct, rest = direct + rest, []
    height = 'wrap_content' if re.search(r'(^|_)(item|head|header|footer|menu|cell|row)(_|\d|$)', name) else 'match_parent'
    attrs = [('id', '@+id/' + lay['root_id'])] if lay['root_id'] else []
    attrs += [('layout_width', 'match_parent'), ('layout_height', height)]
    if lay['merge']:
        text = element('merge', [], [k(1) for k in direct], 0)
    elif root == 'LinearLayout':
        text = box(root, direct + rest, 0, attrs)
    elif not rest:
        text = element(root, attrs, [k(1) for k in direct], 0)
    else:
        body = lambda i: box('ScrollView' if len(rest) > 12 and root not in ONE_CHILD else 'LinearLayout', rest, i,
                             [('layout_width', 'match_parent'), ('layout_height', 'match_parent')])
        kids = [k(1) for k in direct] + [body(1)]
        text = element(root, attrs, kids[-1:] + kids[:-1] if root.endswith('DrawerLayout') else kids, 0)
    with open(os.path.join(OUT, name + '.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + text)


os.makedirs(OUT, exist_ok=True)
for name in sorted(set(L) | {l for s in sources.values() for l in s['layouts']}):
    write(name, layout(name))
defined = {v for lay in L.values() for v in lay['views']} | {lay['root_id'] for lay in L.values()}
with open('src/main/res/values/ids.xml', 'w') as f:  # ids the code names that no layout holds
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(
        '    <item type="id" name="%s" />\n' % i for i in sorted(ALL_IDS - defined)) + '</resources>\n')
for line in conflicts + unplaced:
    print(line)
