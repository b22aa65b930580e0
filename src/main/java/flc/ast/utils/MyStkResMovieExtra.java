package flc.ast.utils;

/** The extra data of a movie resource, as the content server's list request takes it; none is read. */
public class MyStkResMovieExtra {}
