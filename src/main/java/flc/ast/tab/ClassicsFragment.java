package flc.ast.tab;

/** A tab page of the picks page: the resources of one tag, as SortFragment lists them. */
public class ClassicsFragment extends SortFragment {}
