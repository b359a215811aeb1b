package cn.com.garlevel.start;

import cn.com.garlevel.support.TeacherAppRunner;

import org.junit.runner.RunWith;

/** The same start, as the teacher app. */
@RunWith(TeacherAppRunner.class)
public class TeacherStartScreen extends StartScreen {
}
